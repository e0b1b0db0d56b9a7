/** Stand-in for the AndroidX view-model factory. */
package androidx.lifecycle;

import viewmodel.ModelExtras;

public interface v0_2 {
    t0_2 c(Class modelClass);

    t0_2 g(Class modelClass, ModelExtras extras);
}
