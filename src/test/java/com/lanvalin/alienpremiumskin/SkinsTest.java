/*
 * End-to-end tests of the skin screens, opened from the Recent and Favorite lists of one
 * MainActivity held in main. tap opens the screen a list row starts. favorites() cycles main
 * through pause and resume and returns the Favorite list. tapDownload and download press Download
 * and check the toast and the saved bytes. The tests depend on the list order that SkinsServer
 * serves: Recent row 0 is green_creeper, row 1 Blue Knight and row 2 red_ninja.
 */
package com.lanvalin.alienpremiumskin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.kolekhui.skindePatoHorneado.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import skins.SkinsServer;

@RunWith(RobolectricTestRunner.class)
public class SkinsTest {
    /**
     * One controller per test. tap and favorites both work through it, so every opened screen is
     * started by the same main activity.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // reset runs after start, so a route that an earlier test changed with put, such as a 404,
        // is served normally again.
        SkinsServer.start();
        SkinsServer.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Taps a row of the Recent (0) or Favorite (1) list and opens the screen it starts. */
    private Activity tap(int tab, int row) throws Exception {
        ((ListView) main.get().fragments.get(tab).getView()).performItemClick(null, row, 0);
        // The row click makes main start an activity; that intent is taken from main's queue and
        // built into the screen.
        return Screens.open(shadowOf(main.get()).getNextStartedActivity());
    }

    /** Back on the main screen: the Favorite list as it is shown then. */
    private ListAdapter favorites() {
        // The pause and resume cycle plays the return to the main screen, which the Favorite list
        // must then reflect.
        main.pause().resume();
        return ((ListView) main.get().fragments.get(1).getView()).getAdapter();
    }

    /** Taps Download, checks that its progress dialog closes and returns the toast shown then. */
    private String tapDownload(Activity screen) throws Exception {
        screen.findViewById(R.id.download).performClick();
        // The progress dialog is the latest one shown after the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Polls for up to 200 rounds of 20 ms, about 4 s of real time. Each round idles the main
        // looper so the download thread's result can close the dialog.
        for (int i = 0; i < 200 && dialog.isShowing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(dialog.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps Download and checks that the served bytes land in the app folder. */
    private void download(Activity screen, String name) throws Exception {
        File file = new File(MainActivity.appFolder, name);
        // On success the toast names the full path of the saved file in the app folder.
        assertEquals("Saved to " + file, tapDownload(screen));
        // The saved file must be byte-for-byte the file the server served.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/skins/www/skins", name)), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void favouriteRoundTripAcrossBothScreens() throws Exception {
        SkinActivity skin = (SkinActivity) tap(0, 1);
        assertEquals("Blue Knight", ((TextView) skin.findViewById(R.id.skinName)).getText().toString());
        // Two seconds of looper time let the skin finish loading, after which the loading view is
        // gone.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, skin.loadingView.getVisibility());
        // The button's tag reports the saved state: "red" when saved, "gray" when not.
        skin.favoriteButton.performClick();
        assertEquals("red", skin.favoriteButton.getTag());
        skin.favoriteButton.performClick();
        assertEquals("gray", skin.favoriteButton.getTag());
        // Saving and then unsaving leaves nothing in the Favorite list.
        assertEquals(0, favorites().getCount());
        // A third click saves it again, so after Close the Favorite list's first row is Blue
        // Knight.
        skin.favoriteButton.performClick();
        skin.findViewById(R.id.close).performClick();
        assertTrue(skin.isFinishing());
        assertEquals("Blue Knight", favorites().getItem(0).toString());

        // A Favorite row opens FavoriteSkinActivity. It starts red, and unsaving there empties the
        // list.
        FavoriteSkinActivity saved = (FavoriteSkinActivity) tap(1, 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, saved.loadingView.getVisibility());
        assertEquals("red", saved.favoriteButton.getTag());
        saved.favoriteButton.performClick();
        assertEquals("gray", saved.favoriteButton.getTag());
        saved.findViewById(R.id.close).performClick();
        assertTrue(saved.isFinishing());
        assertEquals(0, favorites().getCount());
    }

    @Test
    public void downloadCopiesTheSkinFromBothScreens() throws Exception {
        SkinActivity skin = (SkinActivity) tap(0, 0);
        download(skin, "green_creeper.png");
        // Saves Blue Knight so it becomes Favorite row 0. favorites() then shows the main screen
        // before that row is tapped.
        tap(0, 1).findViewById(R.id.favorite).performClick();
        favorites();
        download(tap(1, 0), "blue_knight.png");
    }

    @Test
    public void savedSkinOpensRedAndUnreachableDownloadLeavesNoFile() throws Exception {
        ((SkinActivity) tap(0, 2)).favoriteButton.performClick();
        // Reopening a saved skin from Recent must show it as saved.
        SkinActivity again = (SkinActivity) tap(0, 2);
        assertEquals("red", again.favoriteButton.getTag());

        // From here on the red_ninja image answers 404.
        SkinsServer.put("/skins/red_ninja.png", 404, "");
        // Refreshes the Favorite list before tap(1, 0) in the array below. That tap runs while the
        // array is built, after this line.
        favorites();
        for (Activity screen : new Activity[] {again, tap(1, 0)}) {
            // Both screens must report the failure and leave no partial file behind.
            assertEquals("Download failed", tapDownload(screen));
            assertFalse(new File(MainActivity.appFolder, "red_ninja.png").exists());
        }
        again.favoriteButton.performClick();
        assertEquals("gray", again.favoriteButton.getTag());
    }

    @Test
    public void privacyTabOpensThePolicyPage() throws Exception {
        ((TabLayout) main.get().findViewById(R.id.tabLayout)).getTabAt(3).select();
        // Lets the tab switch run so the privacy fragment's view exists before its button is
        // found.
        ShadowLooper.idleMainLooper();
        main.get().fragments.get(3).getView().findViewById(R.id.privacy).performClick();
        WebviewActivity web = (WebviewActivity) Screens.open(shadowOf(main.get()).getNextStartedActivity());
        assertEquals("file:///android_asset/index.html", shadowOf(web.wvb).getLastLoadedUrl());
        WebSettings settings = web.wvb.getSettings();
        // The policy page is a packaged asset, and every file-access setting must be off.
        assertFalse(settings.getAllowFileAccess() || settings.getAllowFileAccessFromFileURLs() || settings.getAllowUniversalAccessFromFileURLs());
        try (InputStream page = web.getAssets().open("index.html")) {
            assertTrue(new String(page.readAllBytes()).contains("Privacy Policy"));
        }
    }
}
