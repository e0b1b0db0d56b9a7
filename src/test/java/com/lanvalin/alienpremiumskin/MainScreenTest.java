/*
 * Exercises MainActivity under Robolectric: tab and pager syncing, the exit panel's buttons, the
 * redirect on app status "1", the update snackbar, the review branches and the storage-permission
 * result. setUp clears the static AdsConfig.appStatus and AppUpdateManager.updateAvailable before
 * each test. Each test then builds a fresh activity through open(), so the state it sees depends
 * only on what that test sets. find and assertSelected are shared view-tree and tab-tint checks.
 */
package com.lanvalin.alienpremiumskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdsConfig;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.Task;
import com.kolekhui.skindePatoHorneado.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import ui.UpdateTaskListener;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Unselected tint colour resources, indexed by tab position: 0 home, 1 clock, 2 folder, 3
     * menu.
     */
    private static final int[] COLORS = {R.color.home, R.color.clock, R.color.folder, R.color.menu};

    /** Lets a test press Exit: finishAffinity finishes, then stops the click before System.exit. */
    @Implements(Activity.class)
    public static class NoExitShadow extends ShadowActivity {
        @Implementation
        @Override
        protected void finishAffinity() {
            // The super call runs first so the activity is already marked finishing when the
            // exception reaches the test's catch block.
            super.finishAffinity();
            throw new IllegalStateException("exit stopped");
        }
    }

    @Before
    public void setUp() {
        // These statics outlive a single test, so each one starts with no app status and no update
        // on offer.
        AdsConfig.appStatus = null;
        AppUpdateManager.updateAvailable = false;
    }

    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Depth-first search for the first TextView whose text equals text; returns null when nothing
     * matches. contentEquals compares any CharSequence, including styled text, by its characters.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The selected tab's icon must be tinted black and every other tab its COLORS colour. For
     * example, with selected 2, tab 2 is black and tabs 0, 1 and 3 get home, clock and menu.
     */
    private static void assertSelected(MainActivity activity, TabLayout tabs, int selected) {
        for (int i = 0; i < 4; i++) {
            int color = i == selected ? Color.BLACK : activity.getColor(COLORS[i]);
            assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN), tabs.getTabAt(i).getIcon().getColorFilter());
        }
        assertEquals(selected, tabs.getSelectedTabPosition());
    }

    @Test
    public void tabsFollowPagerAndTaps() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        int[] icons = {R.drawable.ic_baseline_list_24, R.drawable.ic_baseline_favorite_24,
                R.drawable.ic_baseline_apps_24, R.drawable.ic_baseline_privacy_tip_24};
        for (int i = 0; i < 4; i++) {
            // getCreatedFromResId identifies the drawable resource each tab icon was inflated
            // from.
            assertEquals(icons[i], shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());
            // The pager's adapter must hand out the very fragment instances the activity keeps in
            // fragments, in the same order.
            assertSame(activity.fragments.get(i), ((FragmentPagerAdapter) pager.getAdapter()).getItem(i));
        }
        assertSelected(activity, tabs, 0);
        // Moving the pager must move the tab selection and tints; selecting a tab must in turn
        // move the pager.
        pager.setCurrentItem(2);
        assertSelected(activity, tabs, 2);
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        assertSelected(activity, tabs, 1);
        // Stopping the activity releases tabController's TabLayout; starting it again must restore
        // the same instance.
        controller.pause().stop();
        assertNull(activity.tabController.tabLayout);
        controller.start();
        assertSame(tabs, activity.tabController.tabLayout);
        assertTrue(MainActivity.mojangFolder.isDirectory() && MainActivity.appFolder.isDirectory());
    }

    @Test
    @Config(shadows = NoExitShadow.class)
    public void exitPanelClosesRatesSharesAndExits() {
        MainActivity activity = open();
        View panel = activity.findViewById(R.id.layExit);
        assertEquals(View.GONE, panel.getVisibility());
        // Back does not leave the screen; it shows the exit panel instead.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        find(panel, "Close").performClick();
        assertEquals(View.GONE, panel.getVisibility());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which must bring the exit panel back after
        // Close hid it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(View.VISIBLE, panel.getVisibility());
        String store = "https://play.google.com/store/apps/details?id=com.example.skinapp";
        // Rate must open the store page with ACTION_VIEW and hide the panel.
        find(panel, "Rate").performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(store), rate.getData());
        assertEquals(View.GONE, panel.getVisibility());
        // Rate hid the panel, so Back reopens it before Share is found and clicked.
        activity.onBackPressed();
        find(panel, "Share").performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the shareit string, a space, then the store address.
        assertEquals(activity.getString(R.string.shareit) + " " + store, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(View.GONE, panel.getVisibility());
        // fail() is reached only if clicking Exit returns normally; NoExitShadow's exception is
        // expected to carry the click out into the catch.
        try {
            find(panel, "Exit").performClick();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void statusOneOpensRedirectLinkAndFinishes() {
        // With status "1", creating the activity must start redirectLink in a viewer and finish
        // the activity.
        AdsConfig.appStatus = "1";
        AdsConfig.redirectLink = "https://skins.example/moved";
        MainActivity activity = open();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(AdsConfig.redirectLink), intent.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadedUpdateSnackbarRestarts() {
        MainActivity activity = open();
        // Status 11 must lead to the downloaded snackbar. Idling the main looper runs the posted
        // work before the view tree is searched.
        activity.appUpdateManager.reportStatus(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(activity.getWindow().getDecorView(), "An update has just been downloaded."));
        // Pressing RESTART on the snackbar must mark the update manager completed.
        find(activity.getWindow().getDecorView(), "RESTART").performClick();
        assertTrue(activity.appUpdateManager.completed);
    }

    @Test
    public void updateReviewAndPermissionBranches() {
        MainActivity activity = open();
        // updateAvailable is false from setUp, so no update flow starts and the request code stays
        // at -1.
        assertEquals(-1, activity.appUpdateManager.flowRequestCode);
        // Status 2 must not show the RESTART snackbar, but the review flow must have been launched
        // by then.
        activity.appUpdateManager.reportStatus(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(activity.getWindow().getDecorView(), "RESTART"));
        assertTrue(activity.reviewManager.launched);
        // Clears the flag so the next step can show that a Task built with an exception launches
        // no review and writes exactly one log line under the tag Review.
        activity.reviewManager.launched = false;
        new Task(null, new Exception("no review")).addOnCompleteListener(new UpdateTaskListener(activity, 0))
                .addOnFailureListener(new UpdateTaskListener(activity, 1));
        assertFalse(activity.reviewManager.launched);
        assertEquals(1, ShadowLog.getLogsForTag("Review").size());
        // Deletes both folders so that the permission result, request code 114 granted, is seen to
        // create them again.
        MainActivity.appFolder.delete();
        MainActivity.mojangFolder.delete();
        activity.onRequestPermissionsResult(114, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(MainActivity.mojangFolder.isDirectory() && MainActivity.appFolder.isDirectory());
        // With an update on offer, a new MainActivity must start the flow with type 0 and request
        // code 17326.
        AppUpdateManager.updateAvailable = true;
        AppUpdateManager offered = open().appUpdateManager;
        assertEquals(0, offered.flowType);
        assertEquals(17326, offered.flowRequestCode);
    }
}
