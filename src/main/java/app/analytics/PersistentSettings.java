/*
 * Keeps analytics settings in one static Properties table that mirrors a file in the app's private
 * files folder. load replaces the table from the file, applyAll merges maps in memory, and save
 * writes the whole table back; of the setters, only putLong saves by itself. Every method
 * synchronizes on the class, so reads and writes do not interleave.
 */
package app.analytics;

import android.util.Log;

import app.core.AppContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Analytics settings, kept as properties in a file of the app's files folder.
 */
public final class PersistentSettings {
    public static final Properties values = new Properties();

    static File file() {
        return AppContext.context.getFileStreamPath(".analytics.settings");
    }

    // Replaces the values with the saved ones (none when nothing is saved).
    public static synchronized void load() {
        // The table is cleared first, so a missing or unreadable file leaves it empty.
        values.clear();
        try (FileInputStream in = new FileInputStream(file())) {
            values.load(in);
        } catch (IOException e) {
            e.getMessage();
        }
    }

    // Each item is a Map of settings.
    public static synchronized void applyAll(List items) {
        for (Object item : items) {
            for (Map.Entry entry : ((Map<?, ?>) item).entrySet()) {
                // Keys and values become strings through String.valueOf, so a null becomes the
                // text "null". Later maps overwrite earlier keys.
                values.setProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
    }

    public static synchronized void save() {
        try (FileOutputStream out = new FileOutputStream(file())) {
            values.store(out, null);
        } catch (IOException e) {
            AgentLog.log(Log.ERROR, "Cannot save settings");
        }
    }

    public static synchronized void putLong(String key, long value) {
        values.setProperty(key, Long.toString(value));
        save();
    }

    public static synchronized long getLong(String key, long fallback) {
        String value = values.getProperty(key);
        // A stored value that is not a number throws NumberFormatException.
        return value == null ? fallback : Long.parseLong(value);
    }
}
