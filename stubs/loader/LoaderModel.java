/** Stand-in for the AndroidX loader manager's view model. */
package loader;

import androidx.lifecycle.ViewModel;

public class LoaderModel extends ViewModel {
}
