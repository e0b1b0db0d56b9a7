/** Stand-in for the image-loading library's GIF drawable: its state reaches the frame decoder. */
package gif;

import decoder.GifFrameDecoder;

public class GifImageDrawable {
    public final State state;

    public GifImageDrawable(GifFrameDecoder decoder) {
        state = new State(new FrameLoader(decoder));
    }

    /** The drawable's state, holding its frame loader. */
    public static class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    /** Loads the frames through its decoder. */
    public static class FrameLoader {
        public final GifFrameDecoder decoder;

        public FrameLoader(GifFrameDecoder decoder) {
            this.decoder = decoder;
        }
    }
}
