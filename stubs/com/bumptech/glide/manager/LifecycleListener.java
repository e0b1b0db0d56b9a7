/** Stand-in for the image-loading library's lifecycle listener. */
package com.bumptech.glide.manager;

public interface LifecycleListener {
    /**
     * Only onStart is declared here; the real listener also has onStop and onDestroy.
     */
    void onStart();
}
