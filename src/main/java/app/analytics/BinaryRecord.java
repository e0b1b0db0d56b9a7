/*
 * Only the fields are final; the constructor stores the arrays as given, so later changes to their
 * contents show through the record.
 */
package app.analytics;

/**
 * The record MultiCallbackHandler kind 1 writes: a flag, a head and a body (either may be null)
 * and a tag.
 */
public class BinaryRecord {
    public final int tag;
    public final boolean flag;
    public final byte[] body;
    public final byte[] head;

    public BinaryRecord(int tag, boolean flag, byte[] body, byte[] head) {
        this.tag = tag;
        this.flag = flag;
        this.body = body;
        this.head = head;
    }
}
