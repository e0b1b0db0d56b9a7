/** Stand-in for the AndroidX loader manager's view model. */
package loader;

import androidx.lifecycle.t0_2;

public class LoaderModel extends t0_2 {
}
