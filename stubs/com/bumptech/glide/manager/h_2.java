/** Stand-in for the image-loading library's lifecycle listener. */
package com.bumptech.glide.manager;

public interface h_2 {
    void onStart();
}
