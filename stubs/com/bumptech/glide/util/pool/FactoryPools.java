/** Stand-in for the image-loading library's object pools: only the factory role, which makes a new object. */
package com.bumptech.glide.util.pool;

public final class FactoryPools {
    public interface Factory {
        /**
         * It returns Object here; the real Factory is generic in the type it creates.
         */
        Object create();
    }
}
