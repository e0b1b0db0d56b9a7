/** Stand-in for Play Core's InstallState: the status of an update's download and install. */
package com.google.android.play.core.install;

public class InstallState {
    public final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int installStatus() {
        return status;
    }
}
