/*
 * Drives the app from the splash screen through up to five activities, treating each activity the
 * app starts as the next screen. For each screen it prints the class name and visible texts, then
 * draws the window into a PNG numbered by its step. Screens supplies both the text reading and the
 * wait for the next started activity. SkinsServer must be running before the splash is built,
 * because the splash's startup reaches it.
 */
package com.lanvalin.alienpremiumskin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import skins.SkinsServer;

/**
 * The start: runs the app under Robolectric from SplashActivity, follows the activities it starts,
 * prints each screen's name and visible texts and saves a PNG of it under target/screens/.
 * Run with `mvn -Pstart test`; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        SkinsServer.start();
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The loop ends after five screens, or earlier when no activity is started within 8
        // seconds of real time and screen becomes null.
        for (int n = 1; screen != null && n <= 5; n++) {
            System.out.println("== " + screen.getClass().getSimpleName() + ": " + Screens.texts(screen));
            View view = screen.getWindow().getDecorView();
            // setup() has already laid out the decor view, so its width and height size the
            // bitmap; a zero width or height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // The step number comes first, so the files sort in visiting order, for example
            // 1-SplashActivity.png and then 2-MainActivity.png.
            File png = new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   saved " + png.getPath());
            Intent next = Screens.nextStarted(8000);
            screen = next == null ? null : Screens.open(next);
        }
    }
}
