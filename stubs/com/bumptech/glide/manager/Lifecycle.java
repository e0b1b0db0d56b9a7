/** Stand-in for the image-loading library's lifecycle: adds and removes lifecycle listeners. */
package com.bumptech.glide.manager;

public interface Lifecycle {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
