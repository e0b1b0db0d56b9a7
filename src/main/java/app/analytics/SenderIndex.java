/*
 * Moves a sender's block lists between two index file formats. readIndex decodes the old file with
 * the version-1 SerializerFactory codec and turns each Utf8Record into its string. writeIndex
 * wraps each id as an IndexEntry and saves the list with EntrySerializer under the given prefix
 * plus name. deleteIndexFile removes the old file.
 */
package app.analytics;

import app.core.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The block lists of a sender's names. Old index files hold a counted list of UTF ids (the
 * SerializerFactory codec); new ones, named by indexFileName, a list of IndexEntry.
 */
public final class SenderIndex {
    public final String id;
    /**
     * Block id lists keyed by name, printed by SenderTask.
     */
    public final Map<String, List> indexes = new HashMap<>();

    public SenderIndex(String id) {
        this.id = id;
    }

    static File oldIndexFile(String name) {
        return AppContext.context.getFileStreamPath(".FlurrySenderIndex.info." + name);
    }

    // Null when the old index file is missing or unreadable.
    public List readIndex(String name) {
        List records = (List) new FileReader(oldIndexFile(name), null, 1, new SerializerFactory(0).create(1)).read();
        if (records == null) {
            return null;
        }
        ArrayList ids = new ArrayList();
        for (Object record : records) {
            ids.add(((Utf8Record) record).value);
        }
        return ids;
    }

    public void writeIndex(String name, String prefix, List ids) {
        ArrayList entries = new ArrayList();
        for (Object blockId : ids) {
            entries.add(new IndexEntry((String) blockId));
        }
        // For example, ids [a, b] are written as count 2, then a, then b.
        new FileReader(AppContext.context.getFileStreamPath(prefix + name), prefix, 1, new EntrySerializer(1)).write(entries);
    }

    public static void deleteIndexFile(String name) {
        oldIndexFile(name).delete();
    }

    public static String indexFileName(String name) {
        return ".YFlurrySenderIndex.info." + name;
    }
}
