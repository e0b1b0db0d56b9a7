/*
 * Does one of two logging jobs, picked by kind. Kind 19 names each File in the list argument; any
 * other kind reports the queue's file work as done.
 */
package app.analytics;

import android.util.Log;

import java.io.File;
import java.util.List;

/**
 * Kind 19 logs the names of the files found in the analytics folder; kind 18 logs that the start-up
 * file work on the queue is done.
 */
public final class FileTask extends BaseTask {
    public final TaskQueue queue;
    public final int kind;
    public final Object arg;

    public FileTask(TaskQueue queue, int kind, Object arg) {
        this.queue = queue;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void perform() {
        if (kind == 19) {
            // Kind 19 needs a List of File as its argument, or the casts throw.
            for (Object file : (List) arg) {
                SdkLog.log(Log.DEBUG, "Found " + ((File) file).getName());
            }
        } else {
            SdkLog.log(Log.DEBUG, "File tasks done on " + queue);
        }
    }
}
