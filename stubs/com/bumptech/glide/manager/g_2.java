/** Stand-in for the image-loading library's lifecycle: adds and removes lifecycle listeners. */
package com.bumptech.glide.manager;

public interface g_2 {
    void g(h_2 listener);

    void i(h_2 listener);
}
