/** Stand-in for an image-loading library role with no method of its own. */
package com.bumptech.glide.manager;

public interface f_2 {
}
