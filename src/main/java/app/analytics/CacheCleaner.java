package app.analytics;

import com.bumptech.glide.c_2;

import java.io.File;

/**
 * Empties the analytics cache folder, c_2.c().
 */
public final class CacheCleaner {
    public static void clean() {
        File[] files = new File(c_2.c()).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
