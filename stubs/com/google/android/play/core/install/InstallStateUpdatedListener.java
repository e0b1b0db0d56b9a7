/** Stand-in for Play Core's InstallStateUpdatedListener: told each new install status. */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
