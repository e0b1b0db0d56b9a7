/*
 * Checks the normal start path: with SkinsServer up, the splash starts MainActivity and finishes
 * itself. The opened main screen must show exactly four tabs with the listed titles, in order.
 */
package com.lanvalin.alienpremiumskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.kolekhui.skindePatoHorneado.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import skins.SkinsServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashReachesMainScreenWithItsFourTabs() throws Exception {
        SkinsServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits up to 8 seconds of real time; next is null on timeout, so the next line would
        // throw a NullPointerException rather than fail an assertion.
        Intent next = Screens.nextStarted(8000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish when it hands over, so Back cannot return to it.
        assertTrue(splash.isFinishing());
        TabLayout tabs = Screens.open(next).findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Recent", "Favorite", "More", "Privacy Policy"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
    }
}
