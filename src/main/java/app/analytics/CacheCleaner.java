/*
 * Deletes the files directly inside the analytics folder and keeps the folder itself.
 */
package app.analytics;

import app.ads.AdsConfig;

import java.io.File;

/**
 * Empties the analytics cache folder, AdsConfig.analyticsFolder().
 */
public final class CacheCleaner {
    public static void clean() {
        File[] files = new File(AdsConfig.analyticsFolder()).listFiles();
        // listFiles returns null for a missing or unreadable folder, and then nothing is deleted.
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
