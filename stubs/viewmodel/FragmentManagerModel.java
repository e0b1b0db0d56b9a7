/** Stand-in for the AndroidX fragment manager's view model, which the library keeps to itself. */
package viewmodel;

import androidx.lifecycle.ViewModel;

public class FragmentManagerModel extends ViewModel {
    public FragmentManagerModel(boolean autoSave) {
    }
}
