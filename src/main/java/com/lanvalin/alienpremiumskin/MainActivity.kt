/*
 * Runs the app's main screen. onCreate sets up the toolbar, asks for storage write access, creates
 * two storage folders, logs the app's signing certificate digests, starts the update check and
 * review request, applies consent settings, and loads banner, interstitial and rewarded ads chosen
 * by AdsConfig.mainNetwork. It then fills the fragments list, gives the pager a SkinPagerAdapter
 * built with this activity, and links tabs and pager through TabController, whose tabLayout is set
 * in onStart and cleared in onStop. The companion keeps the folders and exit panel as static
 * state. Back press shows the exit panel, and closedialog, exitdialog, ratedialog and shareialog
 * take a View, the shape of an XML onClick handler.
 */
package com.lanvalin.alienpremiumskin

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.aliendroid.alienads.config.AppLovinCustomEventInterstitial
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import app.ads.AdsConfig
import app.core.AppHelpers
import com.facebook.ads.RewardedVideoAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ironsource.mediationsdk.IronSource
import com.kolekhui.skindePatoHorneado.R
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK

import ads.AppLovinInitListener
import app.ads.rewarded.AppLovinPreloadListener
import ads.AdManagerInterstitialCallback
import ads.AdMobInterstitialCallback
import ads.ConsentFormLoadListener
import ads.ConsentHelper
import ads.ConsentUpdateFailureListener
import app.ads.rewarded.InterstitialAds
import app.ads.rewarded.MaxRewardedLoadListener
import app.ads.rewarded.RewardedAds
import app.ads.rewarded.RewardedLoadCallback
import app.ads.rewarded.RewardedVideoLoadListener
import app.ads.rewarded.StartAppRewardedListener

import app.analytics.MultiCallbackHandler

import app.ui.InstallStateListener
import app.ui.MainButtonClickListener
import app.ui.SkinPagerAdapter
import ui.UpdateTaskListener

import app.ads.AdHelper
import util.TabController

import video.StartAppVideoListener

import fragments.AboutFragment
import fragments.FavoriteFragment
import fragments.MoreFragment
import fragments.RecentFragment

import navigation.NavigationClickListener

import java.io.File
import java.security.MessageDigest

/**
 * Main screen. It hosts the four-tab pager and sets up the storage folders. It starts the update
 * and review flows and prepares ads for the network named in AdsConfig.mainNetwork.
 */
class MainActivity : AppCompatActivity() {
    @JvmField
    val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Assigned near the end of onCreate; onStart and onStop both use it, so onCreate must reach
     * that assignment or onStart throws UninitializedPropertyAccessException.
     */
    lateinit var tabController: TabController
    /**
     * Created in onCreate from the application context, and its review flow request is started at
     * once.
     */
    lateinit var reviewManager: ReviewManager
    /**
     * Created in onCreate, where updateListener is registered on it; onDestroy unregisters that
     * listener and relies on this having been assigned.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * One instance created with the object itself, so the listener registered in onCreate is the
     * same object unregistered in onDestroy.
     */
    val updateListener = InstallStateListener(this)
    /**
     * Four tab labels; index i pairs with tabColors[i] and the i-th fragment added in onCreate.
     */
    lateinit var titles: Array<String>
    /**
     * Holds color resource ids from R.color, not resolved color values; each is passed to
     * TabController.addTab with its tab.
     */
    lateinit var tabColors: IntArray

    /**
     * Static fields outlive any one activity instance; each new onCreate overwrites them, and they
     * stay set after the activity is destroyed.
     */
    companion object {
        /**
         * Null until onCreate or onRequestPermissionsResult assigns it; on API 30 and above it
         * gets the same Documents/<app_name> path as appFolder.
         */
        @JvmField
        var mojangFolder: File? = null

        /**
         * Null until assigned; below API 30 it is <storage root>/<app_name>, otherwise
         * Documents/<app_name> in public storage.
         */
        @JvmField
        var appFolder: File? = null

        /**
         * Points at the exit panel found in onCreate; the dialog methods and onBackPressed use !!,
         * so any call before onCreate assigns it throws NullPointerException.
         */
        @JvmField
        var exitLayout: RelativeLayout? = null
    }

    /**
     * Hides the exit panel again; the view argument is not read.
     */
    fun closedialog(view: View?) {
        exitLayout!!.visibility = View.GONE
    }

    /**
     * Shows an indefinite snackbar with a RESTART action handled by MainButtonClickListener; it
     * needs a CoordinatorLayout or FrameLayout at or above drawer_layout.
     */
    fun showUpdateSnackbar() {
        var view: View? = findViewById(R.id.drawer_layout)
        var group: ViewGroup? = null
        // Walk up from the drawer to the nearest view that can host the snackbar
        do {
            if (view is CoordinatorLayout) {
                group = view
                break
            }
            // A FrameLayout is kept as a fallback but the walk goes on, so a CoordinatorLayout
            // further up or the content frame replaces it; for example, a drawer inside a plain
            // FrameLayout inside the content frame ends with group = the content frame.
            if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    group = view
                    break
                }
                group = view
            }
            // The walk ends when the parent is not a View, as at the view root, leaving the last
            // candidate in group.
            if (view != null) {
                val parent = view.parent
                view = if (parent is View) parent else null
            }
        } while (view != null)
        // Reached when no CoordinatorLayout or FrameLayout was met, including when drawer_layout
        // is absent and view starts as null.
        if (group == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        // LENGTH_INDEFINITE keeps it on screen until it is dismissed or the action is tapped.
        val snackbar = Snackbar.make(group, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
        val listener = MainButtonClickListener(this)
        snackbar.setAction("RESTART", listener)

        // Set the text color of the Snackbar action directly before displaying it
        val actionTextColor = resources.getColor(R.color.colorPrimary)
        snackbar.setActionTextColor(actionTextColor)

        snackbar.show()
    }

    /**
     * finishAffinity finishes this activity and those below it with the same affinity, then
     * System.exit(0) ends the whole process at once.
     */
    fun exitdialog(view: View?) {
        finishAffinity()
        System.exit(0)
    }

    /**
     * Only request code 17326 is handled; for the three result codes listed, a long toast and a
     * debug log show the code, and any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17326) {
            when (resultCode) {
                // RESULT_CANCELED is 0, so the toast reads "RESULT_CANCELED0".
                RESULT_CANCELED -> {
                    if (resultCode == RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED$resultCode", Toast.LENGTH_LONG).show()
                        Log.d("RESULT_CANCELED  :", "" + resultCode)
                    }
                }

                // RESULT_OK is -1, so the toast reads "RESULT_OK-1".
                RESULT_OK -> {
                    if (resultCode == RESULT_OK) {
                        Toast.makeText(this, "RESULT_OK$resultCode", Toast.LENGTH_LONG).show()
                        Log.d("RESULT_OK  :", "" + resultCode)
                    }
                }

                // A result code of 1 is shown under the in-app-update-failed label, e.g.
                // "RESULT_IN_APP_UPDATE_FAILED1".
                1 -> {
                    if (resultCode == 1) {
                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED$resultCode", Toast.LENGTH_LONG).show()
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * super is not called, so back never finishes the activity by itself; it only shows the exit
     * panel, and its buttons decide what happens next.
     */
    override fun onBackPressed() {
        exitLayout!!.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Safe to dereference because setSupportActionBar was just given the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.show()
        toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_baseline_menu_24)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 6))
        // When write access is missing, the request below uses code 114 and the else branch is
        // skipped; onRequestPermissionsResult continues from there.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                114
            )
        } else {
            // The open ad is loaded here only when the permission was already granted and the
            // network is ALIEN-V.
            if (AdsConfig.mainNetwork == "ALIEN-V") {
                AppHelpers.loadAlienOpenAd(this, AdsConfig.alienOpenAdId)
            } else if (AdsConfig.mainNetwork == "WORTISE") {
            }
            val mojangDir= Environment.getExternalStorageDirectory().toString()

            // On API 30 and above both folders resolve to Documents/<app_name>; below that, this
            // one is a fixed games path under the storage root and appFolder is <root>/<app_name>.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mojangFolder = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS
                    ).toString() + "/" + getString(
                        R.string.app_name
                    )
                )
            } else {
                mojangFolder = File("$mojangDir/games/com.mojang/minecraftpe/")
            }
            // mkdirs also creates missing parents; its boolean result is not used here.
            if (!mojangFolder!!.exists()) {
                mojangFolder!!.mkdirs()
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                appFolder = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS
                    ).toString() + "/" + getString(
                        R.string.app_name
                    )
                )
            } else {
                appFolder = File("$mojangDir/" + getString(R.string.app_name))
            }
            if (!appFolder!!.exists()) {
                appFolder!!.mkdirs()
            }


        }
        // Runs whether or not the permission was granted, so mojangFolder and appFolder are
        // assigned by the end of onCreate even while the permission request is still pending.
        val rootDir =  Environment.getExternalStorageDirectory().toString()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mojangFolder = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).toString() + "/" + getString(
                    R.string.app_name
                )
            )
        } else {
            mojangFolder = File("$rootDir/games/com.mojang/minecraftpe/")
        }
        if (!mojangFolder!!.exists()) {
            mojangFolder!!.mkdirs()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            appFolder = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).toString() + "/" + getString(
                    R.string.app_name
                )
            )
        } else {
            appFolder = File("$rootDir/" + getString(R.string.app_name))
        }
        if (!appFolder!!.exists()) {
            appFolder!!.mkdirs()
        }
        // When AdsConfig.appStatus is "1", AdsConfig.redirectLink is opened with ACTION_VIEW and the
        // activity finishes. finish() does not stop the rest of onCreate, which still runs to the end.
        if (AdsConfig.appStatus == "1") {
            val url = AdsConfig.redirectLink
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
            finish()
        }
        // Collects one Base64 digest per signing certificate.
        val hash: MutableList<String> = ArrayList()
        var signatures: Array<Signature> =
            arrayOf()
        try {
            // Get the signatures from the package info
            val packageInfo = getPackageManager().getPackageInfo(
                getPackageName(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
            )
            // From API 28, apkContentsSigners is used when the package has several signers;
            // otherwise signingCertificateHistory, which also lists earlier certificates after a
            // key rotation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                signatures =
                    if (packageInfo.signingInfo.hasMultipleSigners()) packageInfo.signingInfo.apkContentsSigners else packageInfo.signingInfo.signingCertificateHistory
            } else {
                signatures = packageInfo.signatures
            }
        } catch (e: java.lang.Exception) {
        }
        // If getPackageInfo threw, the catch above leaves signatures empty and this loop does
        // nothing.
        for (signature in signatures) {
            // "SHA" selects SHA-1, a 20-byte digest; Base64.DEFAULT turns that into 28 characters
            // plus a trailing newline, which trim removes.
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            try {
                val signatureBase64 = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                hash.add(signatureBase64.trim())
            } catch (ignored: java.lang.Exception) {
            }
        }
        // Keeps only non-blank digests, then replaces the contents of hash with them.
        val result: MutableList<String> = ArrayList()
        for (item in hash) {
            if (item.isNotEmpty() && !item.isBlank()) {
                result.add(item)
            }
        }
        hash.clear()
        hash.addAll(result)
        // Each digest goes to the error log under the tag "Signature"; nothing else here reads
        // hash.
        for (item2 in hash) {
            Log.e("Signature", item2)
        }
        // The listener is registered before the update info is requested; UpdateTaskListener(this,
        // 2) receives the AppUpdateInfo on success.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(updateListener)
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(UpdateTaskListener(this, 2))
        // Uses the application context when there is one, falling back to the activity.
        val context = applicationContext ?: this
        reviewManager =
            ReviewManagerFactory.create(context)
        // The flow is requested asynchronously. A Play Core task runs its complete listener on
        // success and on failure, so a failed request reaches both UpdateTaskListener(this, 0) and
        // UpdateTaskListener(this, 1).
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener(UpdateTaskListener(this, 0))
        request.addOnFailureListener(UpdateTaskListener(this, 1))
        // Applies consent for the main network. Only ADMOB asks the platform for consent state;
        // IRON, the two APPLOVIN values and STARTAPP set fixed values. Any other value skips this
        // step.
        when (AdsConfig.mainNetwork) {
            "IRON" -> {
                IronSource.setConsent(true)
                IronSource.setMetaData("do_not_sell", "false")
                IronSource.setMetaData("is_child_directed", false.toString())
            }

            "APPLOVIN-D" -> {
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, this@MainActivity)
                AppLovinPrivacySettings.setHasUserConsent(true, this@MainActivity)
            }

            "APPLOVIN-M" -> {
                // The SDK is initialized before the two privacy flags are set in this branch.
                AppLovinSdk.initializeSdk(this@MainActivity, AppLovinInitListener())
                AppLovinPrivacySettings.setHasUserConsent(true, this@MainActivity)
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, this@MainActivity)
            }

            "ADMOB" -> {
                // The parameters and consent information are stored in ConsentHelper's shared
                // fields before the update is requested; ConsentFormLoadListener runs on success
                // and ConsentUpdateFailureListener on failure.
                val builder = ConsentRequestParameters.Builder()
                builder.setTagForUnderAgeOfConsent(false)
                ConsentHelper.consentRequestParameters = builder.build()

                // Initialize consent information
                ConsentHelper.consentInformation = UserMessagingPlatform.getConsentInformation(this)

                val consentParams = ConsentHelper.consentRequestParameters

                ConsentHelper.consentInformation.requestConsentInfoUpdate(
                    this,
                    consentParams,  /*onSuccessListener*/
                    ConsentFormLoadListener(this),  /*onFailureListener*/
                    ConsentUpdateFailureListener()
                )
            }

            "STARTAPP" -> StartAppSDK.setUserConsent(
                this,
                "pas",
                System.currentTimeMillis(),
                true
            )


        }
        // initAds runs before the banner is placed into the layAds container.
        AdHelper.initAds(this)
        AdHelper.loadBanner(this, findViewById<View>(R.id.layAds) as RelativeLayout?)
        // ALIEN-M loads an interstitial directly from the network named in AdsConfig.backupNetwork,
        // using unit AdsConfig.backupInterstitialId. The other values hand off to InterstitialAds, and
        // each -NB variant shares the loader of its plain variant. Unknown values load nothing.
        when (AdsConfig.mainNetwork) {
            "ALIEN-M" -> {
                // Only the APPLOVIN-D branch below assigns this.
                var placementId: String?
                val backupInterstitialId = AdsConfig.backupInterstitialId
                when (AdsConfig.backupNetwork) {
                    "ADMOB" -> InterstitialAd.load(
                        this,
                        backupInterstitialId,
                        AdRequest.Builder().build(),
                        AdMobInterstitialCallback()
                    )

                    "GOOGLE-ADS" -> AdManagerInterstitialAd.load(
                        this,
                        backupInterstitialId,
                        AdManagerAdRequest.Builder().build(),
                        AdManagerInterstitialCallback()
                    )

                    "IRON" -> {
                        IronSource.isInterstitialPlacementCapped(backupInterstitialId)
                        IronSource.loadInterstitial()
                    }
                    "APPLOVIN-M" -> {
                        // The ad is stored in the shared InterstitialAds field and starts loading
                        // at once.
                        InterstitialAds.maxInterstitialAd = MaxInterstitialAd(backupInterstitialId, this)
                        InterstitialAds.maxInterstitialAd!!.loadAd()
                    }
                    "APPLOVIN-D" -> {
                        placementId = backupInterstitialId
                        val builder = AdRequest.Builder()
                        val extras = Bundle()
                        extras.putString(
                            "zone_id",
                            placementId
                        )
                        builder.addCustomEventExtrasBundle(
                            AppLovinCustomEventInterstitial::class.java,
                            extras
                        )
                        // Preloads an interstitial-size ad through the SDK's ad service with
                        // AppLovinPreloadListener(6); the interstitial view object is created
                        // right after.
                        AppLovinSdk.getInstance(this).adService.loadNextAd(
                            AppLovinAdSize.INTERSTITIAL,
                            AppLovinPreloadListener(6)
                        )
                        InterstitialAds.appLovinInterstitialAd =
                            AppLovinInterstitialAd.create(
                                AppLovinSdk.getInstance(
                                    this
                                ), this
                            )
                    }

                    "FACEBOOK" -> {
                        // Stored in InterstitialAds and loaded with no listener attached here.
                        InterstitialAds.facebookInterstitialAd =
                            com.facebook.ads.InterstitialAd(this, backupInterstitialId)
                        InterstitialAds.facebookInterstitialAd!!.loadAd()
                    }

                    "STARTAPP" -> {
                        // Loaded with StartAppRewardedListener(2) as the load callback.
                        InterstitialAds.startAppAd = StartAppAd(this)
                        InterstitialAds.startAppAd!!.loadAd(StartAppRewardedListener(2))
                    }

                    "ALIEN-V" -> {
                        // Loading starts before the callback field is assigned.
                        AppHelpers.loadAlienInterstitial(this, backupInterstitialId)
                        AppHelpers.alienInterstitialCallback = MultiCallbackHandler(7)
                    }

                    "UNITY" -> {}
                    "WORTISE" -> {}
                    "MOPUB" -> {}
                }
            }

            "GOOGLE-ADS" -> InterstitialAds.loadInterstitialAdsAdManager(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainInterstitialId,
                AdsConfig.backupInterstitialId
            )

            "ADMOB" -> InterstitialAds.loadInterstitialAdsAdMob(
                this, AdsConfig.backupNetwork, AdsConfig.mainInterstitialId, AdsConfig.backupInterstitialId,
                AdsConfig.highPayingKeyword1, AdsConfig.highPayingKeyword2, AdsConfig.highPayingKeyword3,
                AdsConfig.highPayingKeyword4, AdsConfig.highPayingKeyword5
            )

            "ALIEN-V" -> InterstitialAds.loadInterstitialAdsAlien(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainInterstitialId,
                AdsConfig.backupInterstitialId
            )
            "IRON" -> InterstitialAds.loadInterstitialAdsIronSource(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainInterstitialId,
                AdsConfig.backupInterstitialId
            )
            "APPLOVIN-D" -> InterstitialAds.loadInterstitialAdsAppLovinDirect(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainInterstitialId,
                AdsConfig.backupInterstitialId
            )
            "APPLOVIN-M" -> InterstitialAds.loadInterstitialAdsAppLovinMax(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainInterstitialId,
                AdsConfig.backupInterstitialId
            )
            "APPLOVIN-D-NB" -> InterstitialAds.loadInterstitialAdsAppLovinDirect(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainInterstitialId,
                AdsConfig.backupInterstitialId
            )
            "APPLOVIN-M-NB" -> InterstitialAds.loadInterstitialAdsAppLovinMax(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainInterstitialId,
                AdsConfig.backupInterstitialId
            )
            "FACEBOOK" -> InterstitialAds.loadInterstitialAdsFacebook(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainInterstitialId,
                AdsConfig.backupInterstitialId
            )

            "STARTAPP" -> InterstitialAds.loadInterstitialAdsStartApp(
                this, AdsConfig.backupNetwork, AdsConfig.backupInterstitialId
            )
        }
        // ALIEN-V sets up AppHelpers with AdsConfig.mainRewardedId, then loads a rewarded ad from the
        // network in AdsConfig.backupNetwork with unit AdsConfig.backupRewardedId. The try makes a
        // failing SDK call print its trace instead of aborting onCreate. The other values hand off
        // to the RewardedAds loaders as named.
        when (AdsConfig.mainNetwork) {
            "ALIEN-V" -> {
                // The config values are read once into locals. Among the other networks handled
                // below, ALIEN-M, IRON and STARTAPP pass only the backup rewarded id, and
                // APPLOVIN-M, APPLOVIN-M-NB and FACEBOOK share loadRewardedAdsMax.
                val backupNetwork = AdsConfig.backupNetwork
                val backupRewardedId = AdsConfig.backupRewardedId
                val mainRewardedId = AdsConfig.mainRewardedId
                // Gets the backup unit id in the APPLOVIN-M, APPLOVIN-D and FACEBOOK branches.
                var placementIdFan: String? = null
                try {
                    // The main unit is loaded first, and the backup network is then prepared as
                    // well.
                    AppHelpers.loadAlienRewarded(this@MainActivity, mainRewardedId)
                    AppHelpers.alienRewardCallback = MultiCallbackHandler(28)
                    when (backupNetwork) {
                        "IRON" -> IronSource.setRewardedVideoListener(MultiCallbackHandler(29))

                        "ADMOB" -> {
                            @Suppress("DEPRECATION") val adRequest = AdRequest.Builder().build()
                            RewardedAd.load(
                                this@MainActivity, backupRewardedId, adRequest,
                                RewardedLoadCallback(3)
                            )
                        }

                        "MOPUB" -> {}
                        "APPLOVIN-M" -> {
                            placementIdFan = backupRewardedId
                            // loadAd starts before setListener attaches
                            // MaxRewardedLoadListener(2).
                            RewardedAds.maxRewardedAd = MaxRewardedAd.getInstance(placementIdFan, this)
                            RewardedAds.maxRewardedAd!!.loadAd()
                            RewardedAds.maxRewardedAd!!.setListener(MaxRewardedLoadListener(2))
                        }

                        "APPLOVIN-D" -> {
                            placementIdFan = backupRewardedId
                            RewardedAds.appLovinRewardedAd = AppLovinIncentivizedInterstitial.create(
                                placementIdFan,
                                AppLovinSdk.getInstance(this@MainActivity)
                            )
                            // Stored in RewardedAds and preloaded with
                            // AppLovinPreloadListener(11).
                            RewardedAds.appLovinRewardedAd!!.preload(AppLovinPreloadListener(11))
                        }
                        "FACEBOOK" -> {
                            placementIdFan = backupRewardedId
                            // The listener is passed inside the load config instead of being set
                            // on the ad.
                            val rewardedVideoAd = RewardedVideoAd(this@MainActivity, placementIdFan)
                            RewardedAds.rewardedVideoAd = rewardedVideoAd
                            rewardedVideoAd.loadAd(
                                rewardedVideoAd.buildLoadAdConfig().withAdListener(
                                    RewardedVideoLoadListener(2)
                                ).build()
                            )
                        }

                        "STARTAPP" -> {
                            // The video listener is set before loading in REWARDED_VIDEO mode,
                            // with StartAppRewardedListener(5) as the load callback.
                            val startAppAd = StartAppAd(this)
                            RewardedAds.startAppAd = startAppAd
                            startAppAd.setVideoListener(StartAppVideoListener(0))
                            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, StartAppRewardedListener(5))
                        }

                    }
                } catch (e: java.lang.Exception) {
                    // Any exception thrown in the ALIEN-V setup ends that setup here, and onCreate
                    // goes on to build the tabs.
                    e.printStackTrace()
                }
            }

            "GOOGLE-ADS" -> RewardedAds.loadRewardedAdsAdManager(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainRewardedId,
                AdsConfig.backupRewardedId
            )
            "ADMOB" -> RewardedAds.loadRewardedAds(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainRewardedId,
                AdsConfig.backupRewardedId
            )
            "ALIEN-M" -> RewardedAds.loadRewardedAdsBackup(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.backupRewardedId
            )
            "IRON" -> RewardedAds.loadRewardedAdsIronSource(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.backupRewardedId
            )
            "APPLOVIN-D" -> RewardedAds.loadRewardedAdsAppLovinDirect(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainRewardedId,
                AdsConfig.backupRewardedId
            )
            "APPLOVIN-D-NB" -> RewardedAds.loadRewardedAdsAppLovinDirect(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainRewardedId,
                AdsConfig.backupRewardedId
            )
            "APPLOVIN-M",
            "APPLOVIN-M-NB",
            "FACEBOOK" -> RewardedAds.loadRewardedAdsMax(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.mainRewardedId,
                AdsConfig.backupRewardedId
            )
            "STARTAPP" -> RewardedAds.loadRewardedAdsStartApp(
                this,
                AdsConfig.backupNetwork,
                AdsConfig.backupRewardedId
            )
        }
        // Assigned only here, after the ad setup, and hidden until back is pressed.
        exitLayout = findViewById<RelativeLayout>(R.id.layExit)
        exitLayout!!.visibility = View.GONE
        titles = arrayOf(
            "Recent", "Favorite", "More", "Privacy Policy"
        )
        tabColors = intArrayOf(
            R.color.home, R.color.clock,
            R.color.folder, R.color.menu
        )

        // Added in the same order as titles and tabColors, so index 0 is Recent and index 3 is the
        // privacy tab.
        fragments.add(RecentFragment())
        fragments.add(FavoriteFragment())
        fragments.add(MoreFragment())
        fragments.add(AboutFragment())


        // The local named ViewPager shadows the class name within the rest of onCreate.
        val ViewPager = findViewById<ViewPager>(R.id.viewPager)
        ViewPager.adapter = SkinPagerAdapter(this, supportFragmentManager)
        val tabs = findViewById<TabLayout>(R.id.tabLayout)
        tabs.setupWithViewPager(ViewPager)
        // Wraps the TabLayout already linked to the pager; the four addTab calls follow the titles
        // order.
        tabController = TabController(tabs)
        tabController.addTab(R.drawable.ic_baseline_list_24, tabColors[0], titles[0])
        tabController.addTab(R.drawable.ic_baseline_favorite_24, tabColors[1], titles[1])
        tabController.addTab(R.drawable.ic_baseline_apps_24, tabColors[2], titles[2])
        tabController.addTab(R.drawable.ic_baseline_privacy_tip_24, tabColors[3], titles[3])
        // The selected color is set before tab 0 is selected, so the first highlight already uses
        // black.
        tabController.selectedColor = Color.BLACK
        tabController.setSelectedTab(0)
        // Registered as a page change listener, so swiping the pager passes each page change to
        // the controller.
        ViewPager.addOnPageChangeListener(tabController)
    }

    /**
     * Handles only code 114. grantResults can be empty when the request is interrupted, which the
     * size check covers.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 114) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On grant, the folders are built with the same paths as in onCreate.
                val mojangDir = Environment.getExternalStorageDirectory().toString()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    mojangFolder = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOCUMENTS
                        ).toString() + "/" + getString(
                            R.string.app_name
                        )
                    )
                } else {
                    mojangFolder = File("$mojangDir/games/com.mojang/minecraftpe/")
                }
                if (!mojangFolder!!.exists()) {
                    mojangFolder!!.mkdirs()
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    appFolder = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOCUMENTS
                        ).toString() + "/" + getString(
                            R.string.app_name
                        )
                    )
                } else {
                    appFolder = File("$mojangDir/" + getString(R.string.app_name))
                }
                if (!appFolder!!.exists()) {
                    appFolder!!.mkdirs()
                }

            } else {
                // On denial or an empty result, the ALIEN-V open ad is loaded.
                if (AdsConfig.mainNetwork == "ALIEN-V") {
                    AppHelpers.loadAlienOpenAd(this, AdsConfig.alienOpenAdId)
                } else if (AdsConfig.mainNetwork == "WORTISE") {
                }
            }
        }
    }

    /**
     * Reattaches the TabLayout to the controller each time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        tabController.tabLayout = findViewById(R.id.tabLayout)
    }

    /**
     * Clears the reference so the controller holds no view while the activity is stopped.
     */
    override fun onStop() {
        super.onStop()
        tabController.tabLayout = null
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, balancing the registration made in onCreate.
        appUpdateManager.unregisterListener(updateListener)
        super.onDestroy()
    }

    /**
     * Opens the store listing for the package id written into the URL string, then hides the exit
     * panel.
     */
    fun ratedialog(view: View?) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.skinapp")
            )
        )
        exitLayout!!.visibility = View.GONE
    }

    fun shareialog(view: View?) {
        // The panel is hidden first. A plain-text send intent is then started directly with no
        // chooser, and it throws ActivityNotFoundException if no app can handle ACTION_SEND.
        exitLayout!!.visibility = View.GONE
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // The shared text is R.string.shareit, a space, then the store URL for the fixed package
        // id.
        sendIntent.putExtra(
            Intent.EXTRA_TEXT, resources.getString(R.string.shareit) + " "
                    + "https://play.google.com/store/apps/details?id=" + "com.example.skinapp"
        )
        sendIntent.type = "text/plain"
        startActivity(sendIntent)
    }
}
