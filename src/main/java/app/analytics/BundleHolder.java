/*
 * Pairs an integer index with an Android Bundle; both references are final once constructed.
 */
package app.analytics;

import android.os.Bundle;

public final class BundleHolder {

    public final int index;
    public final Bundle bundle;

    public BundleHolder(int index, Bundle bundle) {
        this.index = index;
        this.bundle = bundle;
    }
}
