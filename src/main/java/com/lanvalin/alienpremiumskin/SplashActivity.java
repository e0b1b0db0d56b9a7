/*
 * Runs the launch screen. It fills shared static fields on AdHelper and BackupRewardListener, sets
 * up OneSignal push, and then picks a path from the package name and the network state. With the
 * expected package name and a usable network, it queues a JsonFetchRequest for AdHelper.configUrl
 * with two SplashAdsLoader callbacks. Otherwise it shows a dialog: an offline one with Close and
 * Reload, or a wrong-package warning with Close only.
 */
package com.lanvalin.alienpremiumskin;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.rewarded.BackupRewardListener;

import app.core.AppStart;
import com.kolekhui.skindePatoHorneado.R;
import com.onesignal.OneSignal;

import app.ads.AdHelper;

import dialogs.DialogBuilder;

import helpers.DelayTimer;

import network.RequestQueueProvider;

import requests.JsonFetchRequest;

import app.ui.SplashAdsLoader;
import app.ui.SplashDialogClickListener;

public class SplashActivity extends AppCompatActivity {

    public final void startSplashTimer() {
        new DelayTimer(this, 2000L, 2).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);


        // Both fields are set before anything reads them: configUrl becomes the request URL below,
        // and packageName decides the branch.
        AdHelper.configUrl = "https://skins.example/data/config.json";
        AdHelper.packageName = "com.example.skins";

        AppStart.keepContext(this);

        BackupRewardListener.pushAppId = "YOUR_ONESIGNAL_APP_ID";

// OneSignal log levels
        OneSignal.logCatLevel = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.visualLogLevel = OneSignal.LOG_LEVEL.NONE;

// OneSignal initialization
        OneSignal.initWithContext(BackupRewardListener.appContext);
        // The app id must be assigned to BackupRewardListener.pushAppId above before this call
        // reads it.
        OneSignal.setAppId(BackupRewardListener.pushAppId);
        OneSignal.promptForPushNotifications(false, null);



        // packageName was given this same literal just above, so changing one without the other
        // sends every launch to the wrong-package dialog.
        if ("com.example.skins".equals(AdHelper.packageName)) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // The network counts as usable only when an active network exists and reports both
            // connected and available; a null NetworkInfo leads to the offline dialog.
            boolean isConnected = networkInfo != null && networkInfo.isConnected()
                    && networkInfo.isAvailable();
            if (isConnected){
                // The two loaders differ only by the index passed to them, 0 and 1, which the
                // request uses as its two separate callbacks.
                JsonFetchRequest request = new JsonFetchRequest(AdHelper.configUrl,
                        new SplashAdsLoader(this,0),
                        new SplashAdsLoader(this,1));

                RequestQueueProvider.getQueue(this).add(request);
            }else {
                DialogBuilder dialog = new DialogBuilder(this);
                dialog.params.cancelable = true;
                dialog.params.iconId = R.drawable.ic_baseline_network_check_24;

                dialog.setTitle("Bad Connection");

                String s = "No internet access, please activate the internet to use the app!";
                dialog.params.message = s;

                // SplashDialogClickListener picks its action from the index: this dialog uses 0
                // and 1, and the wrong-package dialog uses 2.
                SplashDialogClickListener exit = new SplashDialogClickListener(this, 0);
                dialog.params.positiveText = "Close";
                dialog.params.positiveListener = exit;

                SplashDialogClickListener reload = new SplashDialogClickListener(this, 1);
                dialog.params.negativeText = "Reload";
                dialog.params.negativeListener = reload;

                dialog.create().show();
            }
        }else {
            DialogBuilder dialog = new DialogBuilder(this);
            dialog.params.cancelable = true;
            dialog.params.iconId = R.drawable.ic_baseline_warning_24;

            // This dialog takes its title and message from string resources, while the offline
            // dialog uses literal strings.
            dialog.setTitle(getString(R.string.wrong_pn));

            String s = getString(R.string.wrong_pn_description);
            dialog.params.message = s;

            SplashDialogClickListener exit = new SplashDialogClickListener(this, 2);
            dialog.params.positiveText = "Close";
            dialog.params.positiveListener = exit;


            dialog.create().show();
        }

    }
}
