/*
 * Runs the launch screen, which picks the next screen and prepares ads along the way. onCreate
 * starts watching subscription state, starts the ads SDK and the consent request, and shows the
 * start button: after five seconds when online and not purchased, at once otherwise. When online
 * and not purchased, a remote-config observer preloads the main interstitial, the splash ad and
 * the app-open ad. Tapping the button opens GrantPermissionActivity on first launch, or else
 * startMainActivity picks Home or Subscription; in each path a splash ad's completion callback can
 * do the navigation.
 */
package com.example.magnifyingglass.views.activities.splashactivity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import com.example.magnifyingglass.R
import com.example.magnifyingglass.ads.BannerAdmobClass
import com.example.magnifyingglass.ads.InterstitialAdUpdated
import com.example.magnifyingglass.ads.NativeAdsHelper
import com.example.magnifyingglass.ads.OpenApp
import com.example.magnifyingglass.ads.SplashInterstitialAdNew
import com.example.magnifyingglass.ads.SplashOpenApp
import com.example.magnifyingglass.databinding.ActivitySplashBinding
import com.example.magnifyingglass.subscription.ViewModelPremium
import com.example.magnifyingglass.utilz.Constants
import com.example.magnifyingglass.utilz.TinyDB
import com.example.magnifyingglass.utilz.enableEdgeToEdge
import com.example.magnifyingglass.utilz.getLetsStart
import com.example.magnifyingglass.utilz.isAlreadyPurchased
import com.example.magnifyingglass.utilz.isOnline
import com.example.magnifyingglass.utilz.onSingleClick
import com.example.magnifyingglass.utilz.setInsets
import com.example.magnifyingglass.utilz.setLetsStart
import com.example.magnifyingglass.utilz.NATIVE_AD_COLOR
import com.example.magnifyingglass.views.activities.baseactivity.BaseActivity
import com.example.magnifyingglass.views.activities.grantPermissionActivity.GrantPermissionActivity
import com.example.magnifyingglass.views.activities.home.HomeActivity
import com.example.magnifyingglass.views.activities.subscription.SubscriptionActivity
import com.example.magnifyingglass.views.app.MyApplication
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Injected by Koin; only read in initPremium, where its SKU list decides the stored purchase
     * flag.
     */
    private val premiumViewModel: ViewModelPremium by viewModel()
    /**
     * Lazy, so the TinyDB instance is built only when initPremium first writes a flag, by which
     * point the activity context exists.
     */
    private val tinyDB by lazy { TinyDB(this@SplashActivity) }
    /**
     * Stays null until the loaded callback in initInterstitialAd hands over the ad.
     */
    private var splashInterstitial: InterstitialAd? = null
    /**
     * Created only when remote config enables openAppSplash and splashInterstitial is off; the
     * null checks in the click paths fall back to navigating directly while it is null.
     */
    private var splashOpenApp: SplashOpenApp? = null
    /**
     * Assigned in showConsentForm and read both inside its callbacks and at its end, so it must be
     * set before requestConsentInfoUpdate runs.
     */
    private lateinit var consentInformation: ConsentInformation

    companion object {
        /**
         * Lives in the companion, so it outlives this activity; the null check in
         * initAdsRemoteConfig keeps a second splash launch from fetching another app-open ad.
         */
        var openAppMain: OpenApp? = null
        /**
         * Set at the end of showConsentForm from the privacy-options status and kept in the
         * companion after this activity finishes.
         */
        var isShowConsentButton: Boolean = false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        window.enableEdgeToEdge(binding.root)
        setContentView(binding.root)
        setInsets(binding.root)

        // Started first so the purchase flag can update as soon as the SKU list arrives, before
        // the later isAlreadyPurchased checks if it is already there.
        initPremium()
        MobileAds.initialize(this)
        // The consent request is asynchronous; the ad set-up below does not wait for it.
        showConsentForm()

        initialise()

        // When offline and not purchased, the native ad container is only made visible; no ad is
        // loaded into it.
        if (!isAlreadyPurchased(this)) {
            if (isOnline())
                initAdsRemoteConfig()
            else binding.nativeSmallAd.visibility = View.VISIBLE
        }

        if (isOnline()) getFirebaseDeviceToken()

        binding.apply {
            tvLetStart.onSingleClick {
                // A false flag means the button has never been pressed, which sends the user to
                // the permission screen; the flag is written before any ad shows, so later
                // launches take the startMainActivity path.
                if (!getLetsStart()) {
                    setLetsStart(true)

                    // Ad precedence: the splash interstitial wins when its flag is on; for
                    // example, with both flags true the open-app ad is never used here. The
                    // open-app ad is tried only if its instance was created, otherwise navigation
                    // is direct.
                    if (remoteConfigViewModel.getRemoteConfig(this@SplashActivity).splashInterstitial.value) {
                        SplashInterstitialAdNew.getInstance().showInterstitialSplash(this@SplashActivity) {
                            setLetsStart(true)
                            val intent = Intent(this@SplashActivity, GrantPermissionActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else if (remoteConfigViewModel.getRemoteConfig(this@SplashActivity).openAppSplash.value && splashOpenApp != null) {
                        splashOpenApp?.showAdIfAvailable(this@SplashActivity) {
                            setLetsStart(true)
                            val intent = Intent(this@SplashActivity, GrantPermissionActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        setLetsStart(true)
                        val intent = Intent(this@SplashActivity, GrantPermissionActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                } else startMainActivity()
            }
        }
    }

    /**
     * Purchased users go to Home, others to Subscription, each behind the same ad precedence as
     * the first-launch path; navigation and finish happen only in the ad's completion callback.
     */
    private fun startMainActivity() {
        if (isAlreadyPurchased(this)) {
            if (remoteConfigViewModel.getRemoteConfig(this).splashInterstitial.value) {
                SplashInterstitialAdNew.getInstance().showInterstitialSplash(this) {
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            } else if (remoteConfigViewModel.getRemoteConfig(this).openAppSplash.value && splashOpenApp != null) {
                splashOpenApp?.showAdIfAvailable(this) {
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }
        } else {
            if (remoteConfigViewModel.getRemoteConfig(this).splashInterstitial.value) {
                SplashInterstitialAdNew.getInstance().showInterstitialSplash(this) {
                    val intent = Intent(this, SubscriptionActivity::class.java)
                    // Marks the intent with the "SPLASH" extra so the subscription screen can tell
                    // it was opened from here.
                    intent.putExtra("SPLASH", "fromSplash")
                    startActivity(intent)
                    finish()
                }
            } else if (remoteConfigViewModel.getRemoteConfig(this).openAppSplash.value && splashOpenApp != null) {
                splashOpenApp?.showAdIfAvailable(this) {
                    val intent = Intent(this, SubscriptionActivity::class.java)
                    intent.putExtra("SPLASH", "fromSplash")
                    startActivity(intent)
                    finish()
                }
            } else {
                val intent = Intent(this, SubscriptionActivity::class.java)
                intent.putExtra("SPLASH", "fromSplash")
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Shows the banner frame and its shimmer, hides the native layout that shares the area, then
     * hands both views to BannerAdmobClass to load the banner.
     */
    private fun showBannerAd() {
        binding.apply {
            fBanner.root.visibility = View.VISIBLE
            fBanner.splashShimmer.visibility = View.VISIBLE
            adLayout.root.visibility = View.GONE
            fBanner.fBanner.visibility = View.VISIBLE
            val id = resources.getString(R.string.admob_splash_banner)
            BannerAdmobClass.loadBanner(this@SplashActivity, id, fBanner.fBanner, fBanner.splashShimmer)
        }
    }

    /**
     * Only for non-purchased users: reveals the container and lets NativeAdsHelper fill it from
     * the small native layout with the splash native unit ID.
     */
    private fun nativeAd() {
        if (!isAlreadyPurchased(this)) {
            binding.nativeSmallAd.visibility = View.VISIBLE
            NativeAdsHelper(this).setNativeAd(
                this,
                binding.adLayout.tvAdvertisement,
                binding.adLayout.splashShimmer,
                binding.adLayout.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_splash_ad)
            )
        }
    }


    private fun initMainInterstitialAd() {
        InterstitialAdUpdated.instance.loadInterstitialAd(this)
    }

    /**
     * The observer is attached before getRemoteConfigSplash is called, so the values that call
     * yields reach it; it may run more than once, each time rechecking purchase state.
     */
    private fun initAdsRemoteConfig() {
        remoteConfigViewModel.remoteConfig
            .observe(this) { remoteAdSettings ->
                Log.d("remoteDataMain", remoteAdSettings.toString())
                // The main interstitial is preloaded on its own flag, whichever splash ad is
                // chosen.
                if (remoteAdSettings.admob_interstitial_main.value && !isAlreadyPurchased(this)) {
                    initMainInterstitialAd()
                }

                // Only one splash ad type is prepared: the interstitial if enabled, otherwise the
                // app-open ad.
                if (remoteAdSettings.splashInterstitial.value && !isAlreadyPurchased(this)) {
                    initInterstitialAd()
                } else if (remoteAdSettings.openAppSplash.value && !isAlreadyPurchased(this)) {
                    splashOpenApp = SplashOpenApp(this)
                }

                // Stored in a shared top-level value so native ads built later use the remote
                // color.
                val nativeAdColor = remoteAdSettings.adColor.color
                NATIVE_AD_COLOR = nativeAdColor

                // Fetches the app-open ad only when remote config enables it, no ad is cached in
                // Constants, the user has not purchased, and no OpenApp exists yet.
                if (remoteAdSettings.openAppAdID.value && Constants.openAd == null && !isAlreadyPurchased(this) && openAppMain == null) {
                    openAppMain = OpenApp(this.application as MyApplication)
                    openAppMain?.fetchAd()
                }

                // Neither the native nor the banner splash ad is shown at the moment
                if (remoteConfigViewModel.getRemoteConfig(this).admob_native_splash_ad.value && !isAlreadyPurchased(this)) {
                } else if (remoteConfigViewModel.getRemoteConfig(this).splashBanner.value && !isAlreadyPurchased(this)) {
                }
            }
        remoteConfigViewModel.getRemoteConfigSplash(this)
    }

    /**
     * For each subscription SKU, a non-purchasable one writes true and stops the loop, while a
     * purchasable one writes false. Example: [weekly can buy, monthly cannot] writes false, then
     * true. Other SKUs and an empty list leave the flag untouched.
     */
    private fun initPremium() {
        premiumViewModel.subSkuDetailsModelListLiveData.observe(this) { subSkuDetailsModels ->
            for (subSkuDetailsModel in subSkuDetailsModels) {
                val sku = subSkuDetailsModel.sku
                if (sku == "sku_monthly" || sku == "sku_weekly" || sku == "sku_yearly") {
                    if (!subSkuDetailsModel.canPurchase) {
                        tinyDB.putBoolean("isPurchased", true)
                        break
                    } else {
                        tinyDB.putBoolean("isPurchased", false)
                    }
                }
            }
        }
    }


    /**
     * The three callbacks handle dismissal, load failure and success, in that order; only success
     * stores the ad.
     */
    private fun initInterstitialAd() {
        SplashInterstitialAdNew.getInstance().loadInterstitialAd(
            this, getString(R.string.splashInterstitial), {
                Log.e("SplashAD", "Dismissed")
            },
            {
                Log.e("SplashAD", "Failed to Load")
            },
            {
                Log.e("SplashAD", "Ad Loaded")
                splashInterstitial = it
            })
    }


    /**
     * The token is only logged; a failure just logs and has no other effect.
     */
    private fun getFirebaseDeviceToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                Log.i("Token", "Token: $token")
            } else {
                Log.i("Token", "Token failed to retrieve!")

            }
        }

    }

    /**
     * On a successful info update, the form is loaded and shown only if required, and any error
     * from that step or from the update is logged without stopping the splash flow.
     */
    private fun showConsentForm() {
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("C592E78D312C523344BD8B78F2AD56E1")
            .build()


        val params = ConsentRequestParameters.Builder().build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) { loadAndShowError ->
                    if (loadAndShowError != null) {

                        // Consent gathering failed.
                        Log.d(
                            "ConsentInformation",
                            "${loadAndShowError.message}"
                        )
                    }
                    if (consentInformation.canRequestAds()) {
                    }
                }
            },
            { requestConsentError ->
                Log.d(
                    "ConsentInformation",
                    "${requestConsentError.message}"
                )
            }
        )

        // Read right after the request is started, so it reflects the consent information stored
        // on the device at that moment, not the pending update.
        isShowConsentButton =
            consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    /**
     * Online, non-purchased users see the animation for 5000 ms before the button appears, giving
     * ads time to load; everyone else gets the button at once.
     */
    private fun initialise() {
        if (isOnline() && !isAlreadyPurchased(this)) {
            binding.animationView.visibility = View.VISIBLE
            // Posted on the main looper so the visibility changes run on the UI thread.
            Handler(mainLooper).postDelayed({
                binding.tvLetStart.visibility = View.VISIBLE
                binding.animationView.visibility = View.GONE
            }, 5000)

        }else{
            binding.tvLetStart.visibility = View.VISIBLE
            binding.animationView.visibility = View.GONE
        }

    }


    /**
     * No gallery picking happens on this screen, so the BaseActivity hook is left empty.
     */
    override fun pickGalleryImage() {
    }
}
