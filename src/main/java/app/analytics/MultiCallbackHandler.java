/*
 * Gathers many unrelated callbacks in one class: Glide GIF encoding and transcoding, a stream
 * codec, ad listener callbacks, the device language lookup, referrer query-string parsing and
 * favorites kept in SharedPreferences. Instances differ only by kind, which encode and decode
 * switch on to choose a binary record layout for kind 1 or plain text otherwise. Each
 * reward-granting callback sets the static RewardedAds.rewarded flag and two interstitial
 * callbacks set InterstitialAds.loadFailed, so listener state lives in those static fields rather
 * than in the instance. The static helpers need no instance.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import adapters.LoadCallback;
import adapters.RewardCallback;
import adapters.ShowCallback;
import app.ads.rewarded.InterstitialAds;
import app.ads.rewarded.RewardedAds;
import buffer.ArraySlice;
import bytes.ByteArrayResource;
import callbacks.AdEventCallback;
import callbacks.AdStateCallback;
import gif.GifImageDrawable;
import influence.AttributionType;
import load.FileEncoder;
import load.LoadOptions;
import locale.LanguageSource;
import app.model.SkinItem;
import resource.ResourceHolder;
import transcode.Transcoder;
import util.ByteBuffers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URLDecoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * kind is the only instance state; encode and decode pick the record codec for kind 1 and text for
 * other values, while the reward and adHidden callbacks act the same for every kind.
 */
public final class MultiCallbackHandler implements Codec, CodecFactory, FileEncoder, Transcoder,
        com.bumptech.glide.manager.Lifecycle, com.bumptech.glide.manager.f_2,
        com.bumptech.glide.util.pool.FactoryPools.Factory,
        AdStateCallback, AdEventCallback, LanguageSource, ShowCallback, InterstitialListener, MaxAdRevenueListener,
        AppLovinAdDisplayListener, RewardCallback, AppLovinAdRewardListener, OnUserEarnedRewardListener,
        RewardedVideoListener, VideoListener, LoadCallback {

    /**
     * Created lazily by ensureInstance with kind 0. It stays null until ensureInstance is first
     * called.
     */
    public static MultiCallbackHandler INSTANCE;

    // Selects which callback role this instance plays.
    public final int kind;

    public MultiCallbackHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Splits a query-style referrer on & and =, URL-decodes each name and value as UTF-8 and
     * groups values by name into lists in order. A null referrer returns an immutable empty map,
     * so callers must not add to that result. Example:
     * "utm_source=a%20b&utm_medium=cpc&x&k=1=2&k=3" gives utm_source to [a b], utm_medium to [cpc]
     * and k to [3]; "x" and "k=1=2" are dropped because they do not split into exactly two pieces.
     */
    public static Map parseReferrer(String referrer) {
        if (referrer == null) {
            return Collections.emptyMap();
        }
        HashMap hashMap = new HashMap();
        for (String part : referrer.split("&")) {
            String[] pair = part.split("=");
            // "k=" splits into one piece because String.split drops trailing empty strings, so an
            // empty value is skipped, while "=v" keeps an empty name.
            if (pair.length == 2) {
                String value = null;
                String name = null;
                // If a decode throws, such as on a malformed % escape, the exception is swallowed
                // and whatever is still null is stored, so a bad name lands under a null key.
                try {
                    name = URLDecoder.decode(pair[0], "UTF-8");
                    value = URLDecoder.decode(pair[1], "UTF-8");
                } catch (Exception e) {
                    e.getMessage();
                }
                // The first value for a name creates its list and repeats append, so "a=1&a=2"
                // maps a to [1, 2].
                if (hashMap.get(name) == null) {
                    hashMap.put(name, new ArrayList());
                }
                ((List) hashMap.get(name)).add(value);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Objects.toString(entry.getValue());
        }
        StringBuilder sb = new StringBuilder();
        if (hashMap.get("utm_source") == null) {
            sb.append("Campaign Source is missing.\n");
        }
        if (hashMap.get("utm_medium") == null) {
            sb.append("Campaign Medium is missing.\n");
        }
        if (hashMap.get("utm_campaign") == null) {
            sb.append("Campaign Name is missing.\n");
        }
        if (sb.length() > 0) {
            "Detected missing referrer keys : ".concat(String.valueOf(sb));
        }
        return hashMap;
    }

    /**
     * Synchronized so concurrent first calls create a single kind-0 instance; later calls leave
     * INSTANCE unchanged.
     */
    public static synchronized void ensureInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MultiCallbackHandler(0);
        }
    }

    @Override
    public void onStarted() {
    }

    /**
     * Writes the GIF's original encoded bytes straight to the file instead of re-encoding frames.
     * resource must hold a GifImageDrawable or the cast throws; an IOException from the write
     * becomes a false result.
     */
    @Override
    public boolean encodeToFile(Object resource, File file, LoadOptions options) {
        GifImageDrawable drawable = (GifImageDrawable) ((ResourceHolder) resource).get();
        try {
            ByteBuffers.toFile(drawable.state.frameLoader.decoder.rawData.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // The warning is logged only when the GifEncoder tag is loggable at WARN; the result
            // is false either way.
            if (!Log.isLoggable("GifEncoder", Log.WARN)) {
                return false;
            }
            Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            return false;
        }
    }

    /**
     * Listeners are started at once and not kept, and removeListener does nothing, so no later
     * lifecycle events reach them.
     */
    @Override
    public void addListener(com.bumptech.glide.manager.LifecycleListener listener) {
        listener.onStart();
    }

    /**
     * Turns a GIF drawable into a byte resource holding its raw encoded data; the read-only view
     * shares content with the decoder's buffer, so the bytes are copied out unless a backing array
     * holding exactly those bytes can be reused.
     */
    @Override
    public ResourceHolder transcode(ResourceHolder resource, LoadOptions options) {
        ByteBuffer asReadOnlyBuffer = ((GifImageDrawable) resource.get()).state.frameLoader.decoder.rawData.asReadOnlyBuffer();
        ArraySlice slice = null;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            byte[] array = asReadOnlyBuffer.array();
            int arrayOffset = asReadOnlyBuffer.arrayOffset();
            slice = new ArraySlice(array, arrayOffset, asReadOnlyBuffer.limit());
        }
        // The backing array can be used as is only when it holds exactly the buffer's bytes.
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            return new ByteArrayResource(asReadOnlyBuffer.array());
        }
        // Copying through a second view with its position reset to 0 reads from the start up to
        // limit without moving any other view's position; a limit of 500 yields a 500-byte array.
        ByteBuffer copyBuffer = asReadOnlyBuffer.asReadOnlyBuffer();
        byte[] bytes = new byte[copyBuffer.limit()];
        ((Buffer) copyBuffer).position(0);
        copyBuffer.get(bytes);
        return new ByteArrayResource(bytes);
    }

    @Override
    public void onShown() {
    }

    @Override
    public Codec create(int version) {
        return new IndexedSerializer(version);
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onClosed() {
    }

    /**
     * Maps a name to an AttributionType ignoring case, scanning constants from last to first.
     * Null, or a name matching no constant, falls back to UNATTRIBUTED, so the result is never
     * null; "unattributed" and "nonsense" both give UNATTRIBUTED.
     */
    public static AttributionType findAttribution(String attribution) {
        AttributionType type;
        if (attribution == null) {
            type = AttributionType.UNATTRIBUTED;
        } else {
            AttributionType[] values = AttributionType.values();
            int length = values.length;
            while (true) {
                int i = length - 1;
                if (i < 0) {
                    type = null;
                    break;
                }
                type = values[i];
                String name = type.name();
                // A constant whose name equals the input ignoring case is returned at once;
                // otherwise length drops by one so the next pass checks the previous constant.
                if (((name == null ? true : !name.equalsIgnoreCase(attribution)) ? null : type) == null) {
                    length = i;
                } else if (type != null) {
                    return type;
                }
            }
            type = AttributionType.UNATTRIBUTED;
        }
        return type;
    }

    /**
     * Reads the favorites JSON from the PRODUCT_APP preferences and parses it as a SkinItem array.
     * A missing WebList_Favorite key returns null, so callers must tell that apart from an empty
     * list. Stored "[]" gives an empty list, while "{}" fails in the array adapter with
     * IllegalStateException and surfaces as JsonSyntaxException.
     */
    public static ArrayList loadFavorites(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE);
        if (!sharedPreferences.contains("WebList_Favorite")) {
            return null;
        }
        String string = sharedPreferences.getString("WebList_Favorite", null);
        Gson gson = new Gson();
        Object skinItemArr = null;
        if (string != null) {
            StringReader stringReader = new StringReader(string);
            JsonReader jsonReader = new JsonReader(stringReader);
            // Leniency is on only for this read and is restored in the finally block however the
            // read ends.
            boolean isLenient = jsonReader.isLenient();
            jsonReader.setLenient(true);
            // An empty document yields null instead of an error.
            boolean isEmpty = true;
            try {
                jsonReader.peek();
                isEmpty = false;
                skinItemArr = gson.getAdapter(TypeToken.get(SkinItem[].class)).read(jsonReader);
            } catch (EOFException e) {
                // Running out of input before the first token counts as an empty document; after
                // it, the JSON is truncated and this is a syntax error.
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e2) {
                throw new JsonSyntaxException(e2);
            } catch (IOException e3) {
                throw new JsonSyntaxException(e3);
            } catch (AssertionError e4) {
                AssertionError error = new AssertionError("AssertionError (GSON 2.9.0): " + e4.getMessage());
                error.initCause(e4);
                throw error;
            } finally {
                jsonReader.setLenient(isLenient);
            }
            // A successful parse must leave the reader at the document end; any further content
            // raises an exception rather than being ignored.
            if (skinItemArr != null) {
                try {
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e5) {
                    throw new JsonSyntaxException(e5);
                } catch (IOException e6) {
                    throw new JsonIOException(e6);
                }
            }
        }
        // Boxed form of the target class.
        Class cls = SkinItem[].class;
        Class<Integer> intClass = int.class;
        if (cls == intClass) {
            cls = Integer.class;
        } else {
            Class<Float> floatClass = float.class;
            if (cls == floatClass) {
                cls = Float.class;
            } else {
                Class<Byte> byteClass = byte.class;
                if (cls == byteClass) {
                    cls = Byte.class;
                } else {
                    Class<Double> doubleClass = double.class;
                    if (cls == doubleClass) {
                        cls = Double.class;
                    } else {
                        Class<Long> longClass = long.class;
                        if (cls == longClass) {
                            cls = Long.class;
                        } else {
                            Class<Character> charClass = char.class;
                            if (cls == charClass) {
                                cls = Character.class;
                            } else {
                                Class<Boolean> booleanClass = boolean.class;
                                if (cls == booleanClass) {
                                    cls = Boolean.class;
                                } else {
                                    Class<Short> shortClass = short.class;
                                    if (cls == shortClass) {
                                        cls = Short.class;
                                    } else {
                                        Class<Void> voidClass = void.class;
                                        if (cls == voidClass) {
                                            cls = Void.class;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Wrapping in a new ArrayList gives callers a resizable list they can edit and hand back
        // to saveFavorites.
        return new ArrayList(Arrays.asList((SkinItem[]) cls.cast(skinItemArr)));
    }

    /**
     * Serializes the list to JSON under WebList_Favorite in the same PRODUCT_APP preferences that
     * loadFavorites reads, replacing any earlier value. The list's runtime class is passed as the
     * Gson type, and an IOException while writing is rethrown as JsonIOException.
     */
    public static void saveFavorites(AppCompatActivity appCompatActivity, ArrayList arrayList) {
        SharedPreferences.Editor edit = appCompatActivity.getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        Class<?> cls = arrayList.getClass();
        StringWriter stringWriter = new StringWriter();
        try {
            gson.toJson(arrayList, cls, gson.newJsonWriter(stringWriter));
            edit.putString("WebList_Favorite", stringWriter.toString());
            // commit writes synchronously, blocking the calling thread until the write finishes.
            edit.commit();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public Object create() {
        return new ArrayList();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public int getEncodeStrategy(LoadOptions options) {
        return 1;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    /**
     * Both branches set the static rewarded flag, so any instance reporting an earned reward marks
     * it for every reader of RewardedAds.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            case 14:
                RewardedAds.rewarded = true;
                return;
            default:
                RewardedAds.rewarded = true;
                return;
        }
    }

    @Override
    public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
    }

    @Override
    public void userRewardRejected(AppLovinAd appLovinAd, Map map) {
    }

    /**
     * Every branch starts preloading the next rewarded ad with no listener as soon as one is
     * hidden, so whether it becomes ready is not reported back here.
     */
    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        switch (this.kind) {
            case 10:
                RewardedAds.appLovinRewardedAd.preload(null);
                return;
            case 13:
                RewardedAds.appLovinRewardedAd.preload(null);
                return;
            default:
                RewardedAds.appLovinRewardedAd.preload(null);
                return;
        }
    }

    /**
     * Verified rewards set the same shared flag as the other reward callbacks; rejection,
     * over-quota and failed validation leave it unchanged.
     */
    @Override
    public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
        switch (this.kind) {
            case 12:
                RewardedAds.rewarded = true;
                return;
            default:
                RewardedAds.rewarded = true;
                return;
        }
    }

    @Override
    public void userOverQuota(AppLovinAd appLovinAd, Map map) {
    }

    @Override
    public void onRewarded() {
        switch (this.kind) {
            case 11:
                RewardedAds.rewarded = true;
                return;
            case 15:
                RewardedAds.rewarded = true;
                return;
            default:
                RewardedAds.rewarded = true;
                return;
        }
    }

    /**
     * For kind 1 writes a BinaryRecord in field order: flag, head length and bytes, body length
     * and bytes, then tag, and flushes. A null or empty array is written as length 0 with no
     * bytes. Other kinds write the string as raw UTF-8 with no length prefix. A null value writes
     * nothing, and any exception, checked or not, propagates unwrapped through rethrow.
     */
    @Override
    public void encode(OutputStream outputStream, Object value) {
        try {
            switch (this.kind) {
                case 1:
                    BinaryRecord record = (BinaryRecord) value;
                    if (record != null) {
                        RecordOutputStream out = new RecordOutputStream(outputStream, 0);
                        out.writeBoolean(record.flag);
                        byte[] head = record.head;
                        if (head == null) {
                            out.writeInt(0);
                        } else {
                            out.writeInt(head.length);
                            out.write(head);
                        }
                        byte[] body = record.body;
                        if (body == null) {
                            out.writeInt(0);
                        } else {
                            out.writeInt(body.length);
                            out.write(body);
                        }
                        out.writeInt(record.tag);
                        out.flush();
                        return;
                    }
                    return;
                default:
                    String str = (String) value;
                    if (str != null) {
                        byte[] bytes = str.getBytes("utf-8");
                        outputStream.write(bytes, 0, bytes.length);
                        return;
                    }
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Clears the shared loadFailed flag once an interstitial is ready, undoing a failure recorded
     * by onInterstitialAdLoadFailed.
     */
    @Override
    public void onInterstitialAdReady() {
        InterstitialAds.loadFailed = false;
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        InterstitialAds.loadFailed = true;
    }

    @Override
    public void onInterstitialAdLoaded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
    }

    @Override
    public void removeListener(com.bumptech.glide.manager.LifecycleListener listener) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onVideoCompleted() {
        switch (this.kind) {
            case 21:
                RewardedAds.rewarded = true;
                return;
            default:
                RewardedAds.rewarded = true;
                return;
        }
    }

    /**
     * Reverses encode for kind 1, reading flag, head length, head, body length, body and tag in
     * the same order. Other kinds read the stream in 1024-byte chunks until it ends and return it
     * as a String in the platform default charset.
     */
    @Override
    public Object decode(InputStream inputStream) throws IOException {
        int read;
        switch (this.kind) {
            case 1:
                DataInputStream recordIn = new RecordInputStream(inputStream, 0);
                boolean readBoolean = recordIn.readBoolean();
                int readInt = recordIn.readInt();
                byte[] body = null;
                // A length of 0 or less leaves the array null, so an empty array written by encode
                // comes back as null; a stream ending before the stated length makes readFully
                // throw EOFException.
                byte[] head = readInt > 0 ? new byte[readInt] : null;
                if (readInt > 0) {
                    recordIn.readFully(head, 0, readInt);
                }
                int readInt2 = recordIn.readInt();
                if (readInt2 > 0) {
                    body = new byte[readInt2];
                }
                if (readInt2 > 0) {
                    recordIn.readFully(body, 0, readInt2);
                }
                // The tag is read only here, after both arrays, because arguments evaluate left to
                // right and this readInt is the only read among them.
                return new BinaryRecord(recordIn.readInt(), readBoolean, body, head);
            default:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] chunk = new byte[1024];
                while (true) {
                    read = inputStream.read(chunk);
                    if (read < 0) {
                        return byteArrayOutputStream.toString();
                    }
                    byteArrayOutputStream.write(chunk, 0, read);
                }
        }
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        switch (this.kind) {
            case 20:
                RewardedAds.rewarded = true;
                return;
            case 25:
                RewardedAds.rewarded = true;
                return;
            default:
                RewardedAds.rewarded = true;
                return;
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    /**
     * Locale reports Indonesian, Hebrew and Yiddish under the older codes in, iw and ji, which are
     * mapped to id, he and yi. Chinese is joined to the default locale's country with a "-"
     * separator through builderOf, keeping regional variants apart; other languages are returned
     * unchanged.
     */
    @Override
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        switch (language) {
            case "in":
                return "id";
            case "iw":
                return "he";
            case "ji":
                return "yi";
            case "zh":
                return StringBuilders.builderOf(language, "-").append(Locale.getDefault().getCountry()).toString();
            default:
                return language;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass through
        // without a throws clause; the return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
