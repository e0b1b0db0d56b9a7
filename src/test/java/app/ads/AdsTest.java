/*
 * Robolectric tests of the ad flow across networks. Each test drives loads and shows, then runs
 * queued main-looper work with idle so posted callbacks land before the asserts. A lot of static
 * state carries over between tests: AdsConfig's network choice, the InterstitialAds and
 * RewardedAds fields, and the reward flag. Each test therefore resets what it reads, and
 * dropConfig clears the networks after each one.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliendroid.alienads.AlienOpenAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.kolekhui.skindePatoHorneado.R;
import com.lanvalin.alienpremiumskin.MainActivity;
import com.lanvalin.alienpremiumskin.SplashActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.rewarded.AppOpenAdManager;
import app.ads.rewarded.InterstitialAds;
import app.ads.rewarded.RewardedAds;
import skins.SkinsServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Other tests start with no config, as the app does offline. */
    @After
    public void dropConfig() {
        AdsConfig.mainNetwork = null;
        AdsConfig.backupNetwork = null;
    }

    /**
     * Runs every task already queued on the paused main looper; posted ad callbacks take effect
     * only after this.
     */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * A plain Activity taken through create, start and resume, for ad calls that need one.
     */
    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The served config (STARTAPP, backup ADMOB, interval 3) drives MainActivity's ads. */
    @Test
    public void mainActivityRunsTheConfiguredNetwork() throws Exception {
        // SkinsServer serves the config that SplashActivity fetches. mainNetwork is cleared so the
        // wait below can tell when the fetch has landed.
        SkinsServer.start();
        AdsConfig.mainNetwork = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Polls up to 500 times, 10 ms apart, for about five seconds, and idles each round so
        // main-thread callbacks can run.
        for (int i = 0; i < 500 && AdsConfig.mainNetwork == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("STARTAPP", AdsConfig.mainNetwork);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RelativeLayout layAds = activity.findViewById(R.id.layAds);
        assertEquals(AdsConfig.mainSdkKey, ((TextView) layAds.getChildAt(0)).getText().toString());
        assertNotNull(InterstitialAds.adMobInterstitialAd);

        StartAppAd interstitial = InterstitialAds.startAppAd;
        // With count reset and interval 3, the first two calls leave the StartApp interstitial
        // unshown and the third shows it. After idle, a new ready instance replaces it.
        AdHelper.count = 0;
        AdHelper.showInterstitial(activity, AdsConfig.interstitialInterval);
        AdHelper.showInterstitial(activity, AdsConfig.interstitialInterval);
        assertTrue(interstitial.isReady());
        AdHelper.showInterstitial(activity, AdsConfig.interstitialInterval);
        assertFalse(interstitial.isReady());
        idle();
        assertTrue(InterstitialAds.startAppAd.isReady());
        assertNotSame(interstitial, InterstitialAds.startAppAd);

        // The flag is cleared first so only this show can set it.
        RewardedAds.rewarded = false;
        RewardedAds.startAppAd.showAd();
        assertTrue(RewardedAds.rewarded);
    }

    /**
     * A failed IronSource interstitial load sets loadFailed, so every call (interval 0) shows the
     * backup's ad; a ready one clears it.
     */
    @Test
    public void failedMainInterstitialShowsTheBackup() {
        Activity activity = activity();
        // With an empty main key the IronSource load is expected to fail; after init with a key
        // below, it succeeds.
        AdsConfig.mainNetwork = "IRON";
        AdsConfig.backupNetwork = "ADMOB";
        AdsConfig.mainSdkKey = "";
        AdsConfig.mainInterstitialId = "iron-placement";
        AdsConfig.backupInterstitialId = "admob-interstitial";
        AdHelper.initAds(activity);
        InterstitialAds.loadInterstitialAdsIronSource(activity, AdsConfig.backupNetwork,
                AdsConfig.mainInterstitialId, AdsConfig.backupInterstitialId);
        idle();
        assertTrue(InterstitialAds.loadFailed);
        // Runs twice. Each show with interval 0 uses up the loaded AdMob ad and nulls the field,
        // and after idle a different instance is loaded for the next round.
        for (int i = 0; i < 2; i++) {
            InterstitialAd loaded = InterstitialAds.adMobInterstitialAd;
            assertNotNull(loaded);
            AdHelper.showInterstitial(activity, 0);
            assertNull(InterstitialAds.adMobInterstitialAd);
            idle();
            assertNotSame(loaded, InterstitialAds.adMobInterstitialAd);
        }

        // A load after init with a key must clear loadFailed.
        IronSource.init(activity, "iron-key");
        IronSource.loadInterstitial();
        idle();
        assertFalse(InterstitialAds.loadFailed);
    }

    /** IronSource's failed rewarded show shows the AdMob backup, whose reward is granted. */
    @Test
    public void ironSourceShowFailureShowsTheBackupRewarded() {
        Activity activity = activity();
        IronSource.init(activity, "");
        // Clears any AdMob ad left by an earlier test, so the ad shown comes from this load.
        RewardedAds.adMobRewardedAd = null;
        RewardedAds.loadRewardedAdsIronSource(activity, "ADMOB", "admob-rewarded");
        idle();
        // The reward must be set within showRewardedVideo itself, since no idle runs before the
        // assert.
        RewardedAds.rewarded = false;
        IronSource.showRewardedVideo();
        assertTrue(RewardedAds.rewarded);
    }

    /** The open ad of either network, or its failed load, ends in one close callback. */
    @Test
    public void openAdCloseOrFailureCallsTheCallback() {
        Activity activity = activity();
        // Each network is tried with a unit and with an empty one; the empty unit covers the
        // failed-load path.
        String[][] cases = {{"ADMOB", "admob-open"}, {"APPLOVIN-M", "max-open"}, {"ADMOB", ""}, {"APPLOVIN-M", ""}};
        for (String[] c : cases) {
            AlienOpenAds.openAdNetwork = c[0];
            AlienOpenAds.openAdUnitId = c[1];
            // A one-element array lets the lambda count calls, because captured locals must be
            // effectively final.
            int[] calls = {0};
            AppOpenAdManager.loadAndShow(activity, () -> calls[0]++);
            idle();
            // The network and unit joined together form the failure message. Each case must call
            // the callback exactly once and leave isShowingAd false.
            assertEquals(c[0] + c[1], 1, calls[0]);
            assertFalse(AppOpenAdManager.isShowingAd);
        }
    }
}
