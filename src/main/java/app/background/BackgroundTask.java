/*
 * Runs one of three jobs, chosen by mode when the task is built, and the four Object slots carry
 * that job's arguments, cast in run to the types the chosen branch expects. Mode 0 looks up a
 * transport backend through DefaultScheduler, hands it the event and reports back through a
 * schedule callback. Mode 1 and every other mode forward their slots to static methods of
 * native-ad classes. All fields are final, so a task's job and arguments are fixed once it is
 * built.
 */
package app.background;

import com.applovin.exoplayer2.a.t;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import java.util.logging.Logger;

import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public BackgroundTask(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    @Override
    public final void run() {
        // mode selects which of the bundled tasks runs
        switch (mode) {
            case 0:
                // The casts sit before the try, so a slot of the wrong type throws
                // ClassCastException out of run without reaching the catch, and the callback is
                // not invoked.
                DefaultScheduler defaultScheduler = (DefaultScheduler) first;
                TransportContext transportContext = (TransportContext) second;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) third;
                EventInternal eventInternal = (EventInternal) fourth;
                // getClass throws NullPointerException at once if first was null.
                defaultScheduler.getClass();
                Logger logger = DefaultScheduler.LOGGER;
                try {
                    TransportBackend transportBackend =
                            defaultScheduler.backendRegistry.get(transportContext.getBackendName());
                    // An unregistered backend name ends the job here: a warning is logged and the
                    // callback is still invoked.
                    if (transportBackend == null) {
                        String format = String.format("Transport backend '%s' is not registered",
                                transportContext.getBackendName());
                        logger.warning(format);
                        new IllegalArgumentException(format);
                        transportScheduleCallback.onSchedule();
                        return;
                    }
                    // transportBackend.decorate runs here, before anything is queued, so an exception
                    // it throws reaches the catch below.
                    defaultScheduler.guard.runCriticalSection(
                            new t(defaultScheduler, transportContext, transportBackend.decorate(eventInternal), 3));
                    transportScheduleCallback.onSchedule();
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    transportScheduleCallback.onSchedule();
                    return;
                }
            case 1:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) first, (JSONObject) second, (NativeAdSmashListener) third, (String) fourth);
                return;
            default:
                // Reached for every mode other than 0 and 1, negative values included.
                LevelPlayNativeAd.f((LevelPlayNativeAd) first, (AdapterNativeAdData) second, (AdapterNativeAdViewBinder) third, (AdInfo) fourth);
                return;
        }
    }
}
