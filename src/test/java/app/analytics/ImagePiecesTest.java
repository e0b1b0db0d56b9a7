/*
 * Checks the image-loading parts of MultiCallbackHandler and MultiTypeCodec under Robolectric. A
 * GIF resource is wrapped around a raw buffer, written to a file or transcoded to bytes, and
 * compared with the buffer's own bytes. A registry of inner loaders keyed by model and data class
 * then shows which loader each codec mode builds. The last test checks that the view-model factory
 * and the pool hand out new objects.
 */
package app.analytics;

import static org.junit.Assert.*;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import decoder.GifFrameDecoder;
import engine.PooledEntry;
import gif.GifImageDrawable;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import loader.LoaderModel;
import viewmodel.FragmentManagerModel;
import model.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import resource.ResourceHolder;

/** The image-loading pieces of MultiCallbackHandler and MultiTypeCodec. */
@RunWith(RobolectricTestRunner.class)
public class ImagePiecesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final MultiCallbackHandler handler = new MultiCallbackHandler(0);

    /**
     * Wraps the buffer in a drawable once and returns a holder whose get() always gives that same
     * drawable.
     */
    private static ResourceHolder gif(ByteBuffer raw) {
        GifImageDrawable drawable = new GifImageDrawable(new GifFrameDecoder(raw));
        return () -> drawable;
    }

    @Test
    public void gifBytesGoToFileAndBytesAndListenerStartsAtOnce() throws Exception {
        byte[] bytes = {71, 73, 70, 56, 57, 97};
        File file = tmp.newFile();
        // The file receives the buffer's bytes unchanged, and transcode returns the same bytes.
        assertTrue(handler.encodeToFile(gif(ByteBuffer.wrap(bytes)), file, null));
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        assertArrayEquals(bytes, (byte[]) handler.transcode(gif(ByteBuffer.wrap(bytes)), null).get());
        int[] started = {0};
        // Adding the listener runs it at once. The later removal passes a different lambda and
        // does not run it, so the count stays 1.
        handler.addListener(() -> started[0]++);
        handler.removeListener(() -> started[0]++);
        assertEquals(1, started[0]);
    }

    @Test
    public void onlyTheBuffersOwnBytesWhateverItsPositionAndWriteFailuresGiveFalse() throws Exception {
        // The slice holds only the middle three bytes, and its position is moved to 2. The output
        // must still be all three bytes, and the position must be left at 2 afterwards.
        ByteBuffer raw = ByteBuffer.wrap(new byte[] {9, 1, 2, 3, 9}, 1, 3).slice();
        raw.position(2);
        byte[] own = {1, 2, 3};
        assertArrayEquals(own, (byte[]) handler.transcode(gif(raw), null).get());
        File file = tmp.newFile();
        assertTrue(handler.encodeToFile(gif(raw), file, null));
        assertArrayEquals(own, Files.readAllBytes(file.toPath()));
        assertEquals(2, raw.position());
        File missing = new File(tmp.getRoot(), "none/x");
        // A target whose parent folder does not exist gives false instead of throwing.
        assertFalse(handler.encodeToFile(gif(raw), missing, null));
        MultiTypeCodec codec = new MultiTypeCodec();
        // The codec's plain ByteBuffer encode follows the same rules: it writes the bytes and
        // gives false on a missing folder.
        assertTrue(codec.encode(ByteBuffer.wrap(own), file, null));
        assertArrayEquals(own, Files.readAllBytes(file.toPath()));
        assertFalse(codec.encode(ByteBuffer.wrap(own), missing, null));
    }

    @Test
    public void eachModeBuildsItsLoader() {
        LoaderRegistry registry = new LoaderRegistry();
        DataLoader[] inner = {new DirectLoader(0), new DirectLoader(0), new DirectLoader(0), new DirectLoader(0)};
        // Inner loaders are looked up by a list of model class and data class.
        registry.loaders.put(Arrays.asList(Uri.class, AssetFileDescriptor.class), inner[0]);
        registry.loaders.put(Arrays.asList(Uri.class, ParcelFileDescriptor.class), inner[1]);
        registry.loaders.put(Arrays.asList(Uri.class, InputStream.class), inner[2]);
        registry.loaders.put(Arrays.asList(ImageUrl.class, InputStream.class), inner[3]);
        // Modes 13 and 14 give converter loaders of kinds 2 and 3, and mode 16 gives a direct
        // loader.
        assertEquals(2, ((ConverterLoader) new MultiTypeCodec(13).buildLoader(registry)).converter.kind);
        assertEquals(3, ((ConverterLoader) new MultiTypeCodec(14).buildLoader(registry)).converter.kind);
        assertTrue(new MultiTypeCodec(16).buildLoader(registry) instanceof DirectLoader);
        // Modes 20 to 22 wrap the AssetFileDescriptor, ParcelFileDescriptor and InputStream
        // loaders in that order, each with kind 0.
        for (int i = 0; i < 3; i++) {
            WrappingLoader loader = (WrappingLoader) new MultiTypeCodec(20 + i).buildLoader(registry);
            assertSame(inner[i], loader.inner);
            assertEquals(0, loader.kind);
        }
        assertSame(inner[3], ((UrlStreamLoader) new MultiTypeCodec(23).buildLoader(registry)).inner);
        // Mode 23 and the no-argument codec both use the ImageUrl stream loader; the no-argument
        // one wraps it with kind 1.
        WrappingLoader fallback = (WrappingLoader) new MultiTypeCodec().buildLoader(registry);
        assertSame(inner[3], fallback.inner);
        assertEquals(1, fallback.kind);
    }

    @Test
    public void viewModelFactoryAndPoolMakeNewObjects() {
        MultiTypeCodec fragments = new MultiTypeCodec(0);
        // Mode 0 acts as a view-model factory that makes a new FragmentManagerModel on each call.
        assertTrue(fragments.create(Object.class) instanceof FragmentManagerModel);
        assertNotSame(fragments.create(Object.class, null), fragments.create(Object.class, null));
        assertTrue(new MultiTypeCodec().create(Object.class, null) instanceof LoaderModel);
        // As a pool factory, newInstance returns a new PooledEntry each time.
        assertTrue(fragments.newInstance() instanceof PooledEntry);
        assertNotSame(fragments.newInstance(), fragments.newInstance());
    }
}
