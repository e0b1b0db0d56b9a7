/** Stand-in for Play Core's AppUpdateInfo: whether an update is available (2) or not (1). */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public final int availability;

    public AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }

    /** An available update may be installed either way (0 flexible, 1 immediate). */
    public boolean isUpdateTypeAllowed(int type) {
        // The type is ignored; the real check can allow one type but not the other.
        return availability == 2;
    }
}
