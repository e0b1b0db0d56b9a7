/** Stand-in for the AndroidX fragment manager's view model. */
package androidx.fragment.app;

import androidx.lifecycle.t0_2;

public class r0_2 extends t0_2 {
    public r0_2(boolean autoSave) {
    }
}
