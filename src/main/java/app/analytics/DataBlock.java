/*
 * Wraps raw sender bytes as a BinaryRecord body. For a block id, it also gives a FileReader over
 * that block's file, using the MultiCallbackHandler codec.
 */
package app.analytics;

/**
 * A sender data block for the new block store, kept as a BinaryRecord whose body is the data.
 */
public final class DataBlock extends BinaryRecord {
    public DataBlock(byte[] data) {
        super(0, false, data, null);
    }

    // The block file of SenderBlock.openBlock, written with MultiCallbackHandler kind 1.
    public static FileReader storeFor(String blockId) {
        return new FileReader(SenderBlock.openBlock(blockId).file, null, 1, new MultiCallbackHandler(1));
    }
}
