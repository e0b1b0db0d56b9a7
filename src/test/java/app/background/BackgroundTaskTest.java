/*
 * Drives BackgroundTask's three modes directly on the test thread. Mode 0 hands an event to a
 * DefaultScheduler, which looks up the backend named in the transport context. It stores the event
 * as that backend decorates it, then answers the caller's callback whether or not that worked.
 * Mode 1 has the native-ad adapter load an ad from a JSON config and report to a smash listener on
 * the main looper. Mode 2 gives loaded ad data to a LevelPlayNativeAd, which keeps it and tells
 * its own listener.
 */
package app.background;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BackgroundTask's transport scheduling (mode 0) and native-ad hand-overs (modes 1 and 2). */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts with an empty scheduler,
     * store and backend registry.
     */
    private final DefaultScheduler scheduler = new DefaultScheduler();
    /**
     * Counts callback answers; a count above 1 would show the caller being answered more than
     * once.
     */
    private final int[] answers = {0};

    private TransportContext schedule(String backend) {
        TransportContext context = new TransportContext(backend);
        TransportScheduleCallback callback = () -> answers[0]++;
        // run() does the scheduling synchronously, so the store and the counter can be checked
        // right after it returns.
        new BackgroundTask(scheduler, context, callback, new EventInternal(), 0).run();
        return context;
    }

    @Test
    public void decoratedEventIsStoredAndCallerAnsweredOnce() {
        EventInternal decorated = new EventInternal();
        // The backend replaces the event, so the store under this context must hold the decorated
        // event and not the original.
        scheduler.backendRegistry.backends.put("cct", event -> decorated);
        assertEquals(Collections.singletonList(decorated), scheduler.store.get(schedule("cct")));
        assertEquals(1, answers[0]);
    }

    @Test
    public void missingOrFailingBackendIsLoggedAndCallerStillAnswered() {
        List<String> warnings = new ArrayList<>();
        Handler log = new Handler() {
            @Override public void publish(LogRecord record) { warnings.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // The logger is static and shared, so the capturing handler is removed in finally to keep
        // it from leaking into other tests.
        DefaultScheduler.LOGGER.addHandler(log);
        scheduler.backendRegistry.backends.put("bad", event -> {
            throw new IllegalStateException("boom");
        });
        try {
            schedule("none");
            assertEquals(1, answers[0]);
            // An exception thrown by the backend is caught, and the caller is still answered.
            schedule("bad");
            assertEquals(2, answers[0]);
        } finally {
            DefaultScheduler.LOGGER.removeHandler(log);
        }
        // One warning names the unregistered backend, and the other carries the thrown exception's
        // message.
        assertEquals(List.of("Transport backend 'none' is not registered", "Error scheduling event boom"), warnings);
        assertTrue(scheduler.store.isEmpty());
    }

    @Test
    public void nativeAdDataReachesTheListeners() throws Exception {
        JSONObject config = new JSONObject("{\"title\":\"Skins\"}");
        List<Object> loaded = new ArrayList<>();
        NativeAdSmashListener smash = new NativeAdSmashListener() {
            @Override public void onNativeAdLoaded(AdapterNativeAdData data, AdapterNativeAdViewBinder binder) { loaded.add(data.assets); }
            @Override public void onNativeAdLoadFailed() { loaded.add("failed"); }
        };
        new BackgroundTask(new IronSourceNativeAdAdapter(), config, smash, "instance", 1).run();
        // The adapter reports the load on the main looper, so the looper must be idled before the
        // listener's list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(config), loaded);
        AdInfo info = new AdInfo();
        LevelPlayNativeAd ad = new LevelPlayNativeAd((nativeAd, adInfo) -> loaded.add(adInfo));
        AdapterNativeAdData data = new AdapterNativeAdData(config);
        // Mode 2 runs synchronously: the ad keeps the data and passes the AdInfo to its listener
        // without any looper step.
        new BackgroundTask(ad, data, new AdapterNativeAdViewBinder(), info, 2).run();
        assertEquals(List.of(config, info), loaded);
        assertSame(data, ad.data);
    }
}
