/*
 * A block of bytes to send, tagged with a random UUID token, plus a helper that opens the per-name
 * block file in the app's private file directory.
 */
package app.analytics;

import app.core.AppEnvironment;

import java.io.File;
import java.util.UUID;

public final class SenderBlock {
    public String token;
    public byte[] data;

    public SenderBlock() {
        token = null;
        data = null;
    }

    public static FileReader openBlock(String string) {
        // The file name is the fixed prefix followed by the given string.
        File file = AppEnvironment.context.getFileStreamPath(".yflurrydatasenderblock." + string);
        MultiCallbackHandler multiCallbackHandler = new MultiCallbackHandler(2);
        return new FileReader(file, ".yflurrydatasenderblock.", 2, multiCallbackHandler);
    }

    public SenderBlock(byte[] data) {
        this();
        this.token = UUID.randomUUID().toString();
        this.data = data;
    }
}
