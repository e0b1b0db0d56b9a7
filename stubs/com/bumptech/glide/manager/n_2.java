/** Stand-in for the image-loading library's pool factory role: makes a new object. */
package com.bumptech.glide.manager;

public interface n_2 {
    Object create();
}
