/*
 * Tests SplashActivity against config.json served by SkinsServer. serve alters the first entry of
 * the Ads array before the splash runs. Each case then goes through leavesForMainScreen, which
 * requires a hand-over to MainActivity. The cases cover a good config copied into AdsConfig, no
 * network, the open-ad networks, and a bad or failing config, all of which must still reach the
 * main screen.
 */
package com.lanvalin.alienpremiumskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aliendroid.alienads.AlienOpenAds;
import app.ads.AdsConfig;
import com.kolekhui.skindePatoHorneado.R;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import skins.SkinsServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() throws Exception {
        SkinsServer.start();
        // Undoes any route a previous test replaced with put.
        SkinsServer.reset();
    }

    /**
     * Reads config.json straight from the folder the server serves from, so the expected values
     * always match what the splash receives.
     */
    private static JSONObject config() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/skins/www/data/config.json")),
                StandardCharsets.UTF_8));
    }

    /** Serves the shipped config with the given key/value pairs changed (a null value drops the key). */
    private static void serve(String... pairs) throws Exception {
        JSONObject root = config();
        JSONObject entry = root.getJSONArray("Ads").getJSONObject(0);
        for (int i = 0; i < pairs.length; i += 2) {
            entry.remove(pairs[i]);
            entry.putOpt(pairs[i], pairs[i + 1]);
        }
        // The changed config replaces the served one until the next reset.
        SkinsServer.put("/data/config.json", 200, root.toString());
    }

    /** Starts the splash and checks that it moves on to MainActivity and finishes. */
    private static void leavesForMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Screens.nextStarted(8000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineConfigIsStoredThenMainScreenOpens() throws Exception {
        // Cleared first so the assertion proves the splash set the app id itself.
        StartAppSDK.appId = null;
        leavesForMainScreen();
        assertEquals("startapp-app-id", StartAppSDK.appId);
        JSONObject entry = config().getJSONArray("Ads").getJSONObject(0);
        // Pairs of a JSON key in the config entry and the public static AdsConfig field that must
        // hold its value. For example, status_app must end up in AdsConfig.appStatus.
        String[] map = ("status_app appStatus link_redirect redirectLink select_main_ads mainNetwork"
                + " select_backup_ads backupNetwork main_ads_banner mainBannerId"
                + " main_ads_intertitial mainInterstitialId main_ads_rewards mainRewardedId"
                + " main_ads_natives mainNativeId backup_ads_banner backupBannerId"
                + " backup_ads_intertitial backupInterstitialId backup_ads_natives backupNativeId"
                + " backup_ads_rewards backupRewardedId open_ads_admob admobOpenAdId"
                + " open_ads_alien alienOpenAdId open_ads_max maxOpenAdId initialize_sdk mainSdkKey"
                + " on_off_native_listview nativeListviewOnOff initialize_sdk_backup_ads backupSdkKey"
                + " interval_intertitial interstitialInterval high_paying_keyword_1 highPayingKeyword1"
                + " high_paying_keyword_2 highPayingKeyword2 high_paying_keyword_3 highPayingKeyword3"
                + " high_paying_keyword_4 highPayingKeyword4 high_paying_keyword_5 highPayingKeyword5")
                .split(" ");
        for (int i = 0; i < map.length; i += 2) {
            // The JSON key is the failure message. entry.get throws if the shipped config lacks a
            // key, and getField throws if AdsConfig lacks the field.
            assertEquals(map[i], entry.get(map[i]), AdsConfig.class.getField(map[i + 1]).get(null));
        }
    }

    @Test
    public void offlineDialogButtonsBothOpenMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the splash shows the offline dialog instead of fetching the
        // config.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String[] labels = {"Close", "Reload"};
        // The positive button is Close and the negative Reload; the loop presses each once, on a
        // new splash, and both must open MainActivity.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        for (int i = 0; i < 2; i++) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("No internet access, please activate the internet to use the app!",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            ImageView icon = dialog.findViewById(android.R.id.icon);
            assertEquals(R.drawable.ic_baseline_network_check_24, shadowOf(icon.getDrawable()).getCreatedFromResId());
            Button button = dialog.getButton(buttons[i]);
            assertEquals(labels[i], button.getText().toString());
            button.performClick();
            // Idles the main looper so work posted by the click runs before the started activity
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void openAdIsShownAndClosedBeforeMainScreen() throws Exception {
        // Each case gives the main network, the config key for that network's open ad, and its
        // unit id. The third case has an empty id and still must reach the main screen, with an
        // empty unit id set.
        String[][] cases = {{"ADMOB", "open_ads_admob", "admob-open-2"}, {"APPLOVIN-M", "open_ads_max", "max-open-2"},
                {"ADMOB", "open_ads_admob", ""}};
        for (String[] c : cases) {
            serve("select_main_ads", c[0], c[1], c[2]);
            leavesForMainScreen();
            assertEquals(c[0], AlienOpenAds.openAdNetwork);
            assertEquals(c[2], AlienOpenAds.openAdUnitId);
        }
    }

    @Test
    public void badConfigOrServerErrorStillOpensMainScreen() throws Exception {
        // Each step below must still end on the main screen: a config without open_ads_wortise, a
        // reply that is not JSON, and a 500 error.
        serve("open_ads_wortise", null);
        leavesForMainScreen();
        SkinsServer.put("/data/config.json", 200, "<html>not json</html>");
        leavesForMainScreen();
        SkinsServer.put("/data/config.json", 500, "down");
        leavesForMainScreen();
        // The last toast, left after the 500 reply, must start with Error.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
    }
}
