/*
 * When performed, logs the index map of its sender's SenderIndex at debug level.
 */
package app.analytics;

import android.util.Log;

/**
 * Notes the blocks a sender has to send (the service that takes them is not part of the app).
 */
public final class SenderTask extends BaseTask {
    public final DataSender sender;

    public SenderTask(DataSender sender, int kind) {
        this.sender = sender;
    }

    @Override
    public void perform() {
        SdkLog.log(Log.DEBUG, "Blocks to send: " + sender.senderIndex.indexes);
    }
}
