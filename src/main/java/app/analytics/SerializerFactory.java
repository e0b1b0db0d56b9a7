/*
 * Every mode and every version yields the same codec: a counted-list CompressedListCodec over
 * MultiTypeCodec(3), so the version argument has no effect on the result.
 */
package app.analytics;

public final class SerializerFactory implements CodecFactory {
    public final int mode;

    public SerializerFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Codec create(int version) {
        switch (this.mode) {
            case 0: {
                return new CompressedListCodec(new MultiTypeCodec(3), 1);
            }
            case 1: {
                return new CompressedListCodec(new MultiTypeCodec(3), 1);
            }
            default: {
                return new CompressedListCodec(new MultiTypeCodec(3), 1);
            }
        }
    }
}
