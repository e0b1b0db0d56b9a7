/*
 * Bundles many unrelated factory, codec and callback roles into one class, with the public mode
 * field choosing behaviour inside create, encode(OutputStream, Object), decode and buildLoader.
 * Mode 3 turns a Utf8Record into a length-prefixed string on a stream and back, and every other
 * mode copies raw bytes. buildLoader maps modes 13, 14, 16 and 20 to 23 to specific loaders and
 * sends all other modes to one fallback. Most listener and store callbacks do nothing, and a
 * verified reward only sets a static flag. The static copyFile moves a file by channel transfer.
 */
package app.analytics;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import app.ads.rewarded.RewardedAds;
import app.core.AppHelpers;

import bitmap.BitmapStore;
import cache.DiskStore;
import cache.StreamConverter;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import decode.BitmapCallback;
import decode.DecodeCallback;
import engine.CacheWriter;
import engine.PooledEntry;
import load.CacheKey;
import load.DataEncoder;
import load.LoadOptions;
import loader.LoaderModel;
import model.ConverterLoader;
import model.DataLoader;
import model.DirectLoader;
import model.ImageUrl;
import model.LoaderFactory;
import model.LoaderRegistry;
import model.ModelCallback;
import model.UrlStreamLoader;
import model.WrappingLoader;
import pool.InstanceFactory;
import request.TargetCallback;
import util.BufferFiles;
import viewmodel.FragmentManagerModel;
import viewmodel.ModelExtras;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;

public final class MultiTypeCodec implements Codec, androidx.lifecycle.ViewModelProvider.Factory,
        AppLovinAdRewardListener, InstanceFactory, DiskStore, TargetCallback, LoaderFactory, DataEncoder,
        ModelCallback, DecodeCallback, BitmapCallback {
    // Selects which of the combined behaviours this instance provides
    public int mode;

    // Moves the source file to the destination and returns whether it did; the source is deleted
    // only after a successful copy, and a failed copy's partial destination is deleted
    public static boolean copyFile(FileLocation source, FileLocation dest) {
        // If either location is null, or any directory or name is empty, nothing happens and false
        // is returned.
        boolean allPresent = true;
        Object[] locations = {source, dest};
        for (Object location : locations) {
            if (location == null) {
                allPresent = false;
                break;
            }
        }
        if (allPresent) {
            // TextUtils.isEmpty treats null and "" alike, so any missing directory or name stops
            // the move before a File is built.
            String[] paths = {source.directory, source.name, dest.directory, dest.name};
            boolean allNonEmpty = true;
            for (String path : paths) {
                if (TextUtils.isEmpty(path)) {
                    allNonEmpty = false;
                    break;
                }
            }
            if (allNonEmpty) {
                FileChannel sourceChannel = null;
                FileChannel destChannel = null;
                boolean success = false;
                try {
                    File srcFile = new File(source.directory, source.name);
                    File dstFile = new File(dest.directory, dest.name);
                    // The parent folder is created so the output stream below can open even in a
                    // new folder.
                    dstFile.getParentFile().mkdirs();
                    // Any old file at the destination is removed first, so the result holds only
                    // the copied bytes.
                    dstFile.delete();
                    sourceChannel = new FileInputStream(srcFile).getChannel();
                    destChannel = new FileOutputStream(dstFile).getChannel();
                    destChannel.transferFrom(sourceChannel, 0L, sourceChannel.size());
                    // Reached only if every step above finished, so any exception, such as a
                    // missing source, leaves success false.
                    success = true;
                } catch (Exception e) {
                    e.getMessage();
                } finally {
                    // The channels are closed in finally on both paths, before the deletes below
                    // touch the same files.
                    AppHelpers.closeQuietly(sourceChannel);
                    AppHelpers.closeQuietly(destChannel);
                }
                // On success the source is removed, which turns the copy into a move; on failure
                // the partial destination is removed and the source is kept.
                if (success) {
                    new File(source.directory, source.name).delete();
                } else {
                    new File(dest.directory, dest.name).delete();
                }
                return success;
            }
        }
        return false;
    }

    public static MultiTypeCodec instance;

    @Override
    public void putCacheFile(CacheKey key, CacheWriter writer) {
    }

    public MultiTypeCodec(int mode) {
        this.mode = mode;
    }

    public MultiTypeCodec() {
        // With mode 26, none of the switches match, so create gives a LoaderModel, the streams
        // copy raw bytes and buildLoader uses its fallback.
        this(26);
    }

    @Override
    public Object newInstance() {
        // Makes a fresh PooledEntry on each call, whatever the mode.
        return new PooledEntry();
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass) {
        // Mode 0 builds a FragmentManagerModel with autoSave true, and every other mode a
        // LoaderModel; modelClass does not affect the choice.
        switch (mode) {
            case 0:
                boolean autoSave = true;
                return new FragmentManagerModel(autoSave);
            default:
                return new LoaderModel();
        }
    }

    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        boolean z;
        // The data must be a ByteBuffer or the cast throws; a write IOException is logged only
        // when debug logging is on for the tag, and then false is returned.
        ByteBuffer buffer = (ByteBuffer) data;
        try {
            BufferFiles.write(buffer, file);
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            z = false;
        }

        return z;
    }

    @Override
    public void encode(OutputStream out, Object data) {
        try {
            switch (this.mode) {
                case 3: {
                    // writeUTF writes a two-byte length and then the modified UTF-8 bytes, and
                    // flush pushes anything the wrapper holds to out; a null record writes
                    // nothing.
                    Utf8Record record = (Utf8Record) data;
                    if (record != null) {
                        DataOutputStream output = new NoCloseDataOutput(out, 2);
                        output.writeUTF(record.value);
                        output.flush();
                    }
                    break;
                }
                default: {
                    byte[] bytes = (byte[]) data;
                    if (bytes != null) {
                        out.write(bytes, 0, bytes.length);
                    }
                    break;
                }
            }
            return;
        } catch (Throwable e) {
            // sneakyThrow never returns, so this throw only satisfies the compiler, and the
            // original exception reaches the caller unchanged.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object decode(InputStream in) throws IOException {
        switch (this.mode) {
            case 3: {
                // Reads back what encode wrote in mode 3: the two-byte length, then that many
                // bytes as a string.
                DataInputStream input = new DataReader(in, 2);
                Utf8Record record = new Utf8Record();
                record.value = input.readUTF();
                return record;
            }
            default: {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                // Reads to end of stream in 1024-byte chunks; for example 2500 bytes delivered in
                // full chunks arrive as 1024, 1024 and 452, then -1 ends the loop and yields a
                // 2500-byte array.
                while (true) {
                    int read = in.read(buffer);
                    if (read < 0) break;
                    output.write(buffer, 0, read);
                }
                return output.toByteArray();
            }
        }
    }

    public androidx.lifecycle.ViewModel create(Class modelClass, ModelExtras extras) {
        // Both paths call create(modelClass), and extras are never used.
        switch (this.mode) {
            case 0:
                return this.create(modelClass);
        }
        return this.create(modelClass);
    }

    @Override
    public void release() {

    }

    @Override
    public void onBitmapDecoded(Bitmap bitmap, BitmapStore store) {

    }

    @Override
    public DataLoader buildLoader(LoaderRegistry registry) {
        switch (this.mode) {
            case 13: {
                // Modes 13 and 14 pass this instance to StreamConverter with the numbers 2 and 3
                // and wrap the result in a ConverterLoader.
                StreamConverter converter = new StreamConverter(this, 2);
                return new ConverterLoader(converter, 0);
            }
            case 14: {
                StreamConverter converter = new StreamConverter(this, 3);
                return new ConverterLoader(converter, 0);
            }
            case 16: {
                return new DirectLoader(0);
            }
            case 20: {
                // Modes 20 to 22 ask the registry for a Uri loader of the matching data type and
                // wrap it with variant 0.
                DataLoader loader = registry.build(Uri.class, AssetFileDescriptor.class);
                return new WrappingLoader(loader, 0);
            }
            case 21: {
                DataLoader loader = registry.build(Uri.class, ParcelFileDescriptor.class);
                return new WrappingLoader(loader, 0);
            }
            case 22: {
                DataLoader loader = registry.build(Uri.class, InputStream.class);
                return new WrappingLoader(loader, 0);
            }
            case 23: {
                DataLoader loader = registry.build(ImageUrl.class, InputStream.class);
                return new UrlStreamLoader(loader);
            }
        }
        // Modes 23 and the fallback both start from the registry's ImageUrl-to-InputStream loader;
        // only the wrapper differs.
        DataLoader loader = registry.build(ImageUrl.class, InputStream.class);
        return new WrappingLoader(loader, 1);
    }

    @Override
    public File getCacheFile(CacheKey key) {
        // No cache file is ever supplied.
        return null;
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map response) {
        // The only reward callback that acts; the static flag stays set for other code to read.
        RewardedAds.rewarded = true;
    }

    @Override
    public void userOverQuota(AppLovinAd ad, Map response) {

    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map response) {

    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int responseCode) {

    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast checks nothing, and any Throwable passes through as it
        // is.
        throw (T) thrown;
    }
}
