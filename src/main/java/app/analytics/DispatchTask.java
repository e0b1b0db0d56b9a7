/*
 * A queued task that runs one of several jobs chosen by kind. Kind 0 applies a timed event to a
 * locked store and then notifies a listener. Kind 1 moves sender index and block files to the
 * second naming scheme and loads each name's block ids into the sender index. It then starts the
 * sender, queues file tasks and refreshes persistent settings. Kind 2 sends an activity event to a
 * sink, and every other kind sends a state change.
 */
package app.analytics;

import android.util.Log;

import app.ads.AdsConfig;
import app.core.AppHelpers;

import app.core.AppContext;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;


public final class DispatchTask extends BaseTask {
    /**
     * The types of arg and data depend on kind. Kind 0 casts arg to TimedEvent and data to a
     * listener that may be null. Kind 1 reads data as a settings list. Kind 2 and higher cast arg
     * to a StateSink.
     */
    public final Object arg;
    public final Object data;
    /**
     * Only kind 0 reads owner, and then it must be a LockedStore.
     */
    public final TaskQueue owner;
    public final int kind;

    public DispatchTask(TaskQueue owner, Object arg, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.data = data;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                TaskQueue queue = this.owner;
                LockedStore locked = (LockedStore) queue;
                // The lock is held while the event is applied and while the listener runs. The
                // finally block releases it even when the code returns or throws.
                locked.lock.lock();
                try {
                    LockedStore.applyEvent(locked, (TimedEvent) this.arg);
                    CompletionListener listener = (CompletionListener) this.data;
                    if (listener != null) {
                        listener.onComplete();
                    }
                    return;
                } finally {
                    locked.lock.unlock();
                }
            case 1: {
                SdkCore core = SdkCore.getInstance();
                DataSender sender = core.reporting.dataSender;
                SenderIndex index = sender.senderIndex;
                String id = index.id;
                ArrayList<String> names = new ArrayList<>();
                // Whether the main index file for this id exists chooses the branch. If it does,
                // the old index and block files are copied. If not, names are read from the
                // already converted main file.
                File indexFile = AppContext.context.getFileStreamPath(".FlurrySenderIndex.info."
                        .concat(String.valueOf(id)));
                indexFile.exists();
                if (indexFile.exists()) {
                    List oldNames = index.readIndex(id);
                    if (oldNames != null && oldNames.size() > 0) {
                        names.addAll(oldNames);
                        for (String name : names) {
                            List blockIds = index.readIndex(name);
                            // A name with no readable index is skipped entirely, so its index is
                            // not rewritten or deleted below.
                            if (blockIds == null) {
                                SdkLog.log(Log.INFO, "No old file to replace");
                                continue;
                            }
                            for (String blockId : (List<String>) blockIds) {
                                AppHelpers.isDebugLogging();
                                Objects.toString(AppContext.context.getFileStreamPath(".flurrydatasenderblock."
                                        .concat(String.valueOf(blockId))));
                                File blockFile = AppContext.context.getFileStreamPath(".flurrydatasenderblock."
                                        .concat(String.valueOf(blockId)));
                                byte[] bytes = null;
                                if (blockFile.exists()) {
                                    DataInputStream stream = null;
                                    try {
                                        stream = new DataInputStream(new FileInputStream(blockFile));
                                        // Each block file holds an unsigned 16-bit length, that
                                        // many bytes, and one more unsigned short that is read and
                                        // ignored. A length of 0 or any read failure leaves bytes
                                        // null.
                                        int size = stream.readUnsignedShort();
                                        if (size != 0) {
                                            bytes = new byte[size];
                                            stream.readFully(bytes);
                                            stream.readUnsignedShort();
                                        }
                                    } catch (Throwable e) {
                                        Log.getStackTraceString(e);
                                        bytes = null;
                                    } finally {
                                        AppHelpers.closeQuietly(stream);
                                    }
                                }
                                // When bytes is null the loop skips the block, so nothing is
                                // copied and the old block file stays.
                                if (bytes == null) {
                                    continue;
                                }
                                AppHelpers.isDebugLogging();
                                Objects.toString(AppContext.context.getFileStreamPath(".yflurrydatasenderblock."
                                        .concat(String.valueOf(blockId))));
                                // The block is written to its new store before the old file is
                                // deleted. If the write throws, the old file is never reached.
                                DataBlock.storeFor(blockId).write(new DataBlock(bytes));
                                AppHelpers.isDebugLogging();
                                Objects.toString(AppContext.context.getFileStreamPath(".flurrydatasenderblock."
                                        .concat(String.valueOf(blockId))));
                                File oldBlockFile = AppContext.context.getFileStreamPath(".flurrydatasenderblock."
                                        .concat(String.valueOf(blockId)));
                                if (oldBlockFile.exists()) {
                                    oldBlockFile.delete();
                                }
                            }
                            // The name's block id list is written under the second prefix even if
                            // some of its blocks were skipped. The name's old index file is
                            // removed after that.
                            index.writeIndex(name, ".YFlurrySenderIndex.info.", blockIds);
                            SenderIndex.deleteIndexFile(name);
                        }
                    }
                    // This runs even when the old name list was null or empty, so this branch
                    // always drops the main index for id.
                    SenderIndex.deleteIndexFile(id);
                } else {
                    // If no main file can be read, names stays empty and the loading loop below
                    // does nothing.
                    List entries = (List) new FileReader(AppContext.context.getFileStreamPath(SenderIndex.indexFileName(index.id)),
                            id, 1, new EntrySerializer(0)).read();
                    if (entries == null) {
                        SdkLog.log(Log.INFO, "New main file also not found. returning..");
                    } else {
                        for (IndexEntry entry : (List<IndexEntry>) entries) {
                            names.add(entry.name);
                        }
                    }
                }
                for (String name : names) {
                    List blockIds;
                    // Each name's index is read while holding the SenderIndex monitor, so the read
                    // does not interleave with other code that locks on the same index.
                    synchronized (index) {
                        AppHelpers.isDebugLogging();
                        Objects.toString(AppContext.context.getFileStreamPath(SenderIndex.indexFileName(name)));
                        List entries = (List) new FileReader(AppContext.context.getFileStreamPath(SenderIndex.indexFileName(name)),
                                ".YFlurrySenderIndex.info.", 1, new EntrySerializer(1)).read();
                        if (entries == null) {
                            blockIds = Collections.emptyList();
                        } else {
                            ArrayList ids = new ArrayList();
                            for (IndexEntry entry : (List<IndexEntry>) entries) {
                                ids.add(entry.name);
                            }
                            blockIds = ids;
                        }
                    }
                    // Only non-empty lists are stored. A name whose file is missing or empty adds
                    // no entry and leaves any earlier entry in place.
                    if (blockIds != null && !blockIds.isEmpty()) {
                        index.indexes.put(name, blockIds);
                    }
                }
                sender.post(new SenderTask(sender, 4));
                ((LifecycleModule) core.modules.lifecycle).tracker.observe(null);
                TaskQueue fileQueue = core.fileQueue;
                String path = AdsConfig.analyticsFolder();
                File[] files = new File(path).listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].isFile()) {
                            files[i].getName();
                        } else if (files[i].isDirectory()) {
                            files[i].getName();
                        }
                    }
                }
                System.out.println();
                // listFiles returns null when the analytics folder is missing or unreadable. In
                // that case, or when the folder is empty, no task 19 is queued.
                List fileList = files != null ? Arrays.asList(files) : null;
                if (fileList != null && fileList.size() != 0) {
                    fileQueue.post(new FileTask(fileQueue, 19, fileList));
                }
                // Task 18 is always queued, and it comes after task 19 on the same queue when both
                // are posted.
                fileQueue.post(new FileTask(fileQueue, 18, fileQueue));
                // Settings are loaded before the cache is cleaned and the data list is applied,
                // and they are saved last. For this kind, data must be a List.
                PersistentSettings.load();
                CacheCleaner.clean();
                PersistentSettings.applyAll((List) this.data);
                PersistentSettings.save();
                return;
            }
            case 2:
                ((StateSink) this.arg).onActivityEvent((ActivityStateEvent) this.data);
                return;
            // Every kind other than 0, 1 and 2 ends here, including kind 3 posted by
            // StateTracker.observe.
            default:
                ((StateSink) this.arg).onStateChange((StateChange) this.data);
                return;
        }
    }
}
