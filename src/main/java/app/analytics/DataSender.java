/*
 * Holds a sender's block index and runs the sender's work on the shared CORE executor.
 */
package app.analytics;

/**
 * Sends the stored data blocks its index lists.
 */
public class DataSender extends TaskQueue {
    public final SenderIndex senderIndex;

    public DataSender(SenderIndex senderIndex) {
        super(ExecutorRegistry.getExecutor(ExecutorType.CORE));
        this.senderIndex = senderIndex;
    }
}
