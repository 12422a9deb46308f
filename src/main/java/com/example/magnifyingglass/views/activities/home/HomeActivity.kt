/*
 * Serves as the main hub screen: its tiles open the live magnifier, the image magnifier, saved
 * images and the subscription screen, and a navigation drawer holds the language, share, rate,
 * feedback and privacy items. onCreate sets up the layout, runs the first-launch notification
 * request, sets up the ad area and then attaches the click and drawer listeners. The banner area
 * is shown only when nothing has been purchased and the admob_native_home remote-config flag is
 * true. The drawer listener hides that area while the drawer is open and applies the same rule
 * again when it closes. The image-magnifier and saved-images tiles increment indexCounter and pass
 * it to globalCounterIncrement before showInterstitialNew, and they navigate only in its
 * completion callback.
 */
package com.example.magnifyingglass.views.activities.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.magnifyingglass.R
import com.example.magnifyingglass.ads.BannerAdmobClass
import com.example.magnifyingglass.ads.globalCounterIncrement
import com.example.magnifyingglass.ads.showInterstitialNew
import com.example.magnifyingglass.databinding.HomeMainBinding
import com.example.magnifyingglass.utilz.AdsStrategy
import com.example.magnifyingglass.utilz.Constants
import com.example.magnifyingglass.utilz.OnSingleClickListener
import com.example.magnifyingglass.utilz.checkAndRequestPermissions
import com.example.magnifyingglass.utilz.checkPermission
import com.example.magnifyingglass.utilz.enableEdgeToEdge
import com.example.magnifyingglass.utilz.indexCounter
import com.example.magnifyingglass.utilz.isAlreadyPurchased
import com.example.magnifyingglass.utilz.isOnline
import com.example.magnifyingglass.utilz.setInsets
import com.example.magnifyingglass.utilz.helper.ShortenMultiplePermissionListener
import com.example.magnifyingglass.views.activities.feedbackActivity.FeedbackActivity
import com.example.magnifyingglass.views.activities.imagemagnifier.ImageMagnifierActivity
import com.example.magnifyingglass.views.activities.livemagnifier.LiveMagnifierActivity
import com.example.magnifyingglass.views.activities.savedimages.SavedImagesActivity
import com.example.magnifyingglass.views.activities.splashactivity.SplashActivity
import com.example.magnifyingglass.views.activities.subscription.SubscriptionActivity
import com.example.magnifyingglass.views.app.MyApplication
import com.example.magnifyingglass.views.dialog.ExitApp
import com.example.magnifyingglass.views.dialog.LanguageDialog
import com.example.magnifyingglass.views.dialog.RateDialogNew
import com.example.magnifyingglass.views.activities.baseactivity.BaseActivity
import com.google.android.material.navigation.NavigationView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport

class HomeActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    val binding: HomeMainBinding by lazy { HomeMainBinding.inflate(layoutInflater) }
    var count: Int = 0
    /**
     * Keeps the last LanguageDialog so a back press can dismiss it before the exit dialog appears.
     */
    private var dialog: LanguageDialog? = null
    val currentSDK = android.os.Build.VERSION.SDK_INT
    var counter = 0
        private set

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusbarColor()
        window.enableEdgeToEdge(binding.constraintMain)
        setContentView(binding.root)
        setInsets(binding.constraintMain)
        init()
        nativeAd()
        initListiners()
        showConsentForm()
        drawerListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        if (isAlreadyPurchased(this)) {
            binding.ivProHeader.visibility = View.GONE
        }
        // Without braces, the inner if applies only when checkPermission() is false. The request
        // then needs both that result and a true MyApplication.notificationCheck.
        if (!checkPermission())
            if (MyApplication.notificationCheck) {
                // The flag is cleared before requesting, so a recreated HomeActivity does not ask
                // again while the flag stays false. The result callback is left empty.
                MyApplication.notificationCheck = false
                val permissionList = arrayListOf(
                    Manifest.permission.POST_NOTIFICATIONS,
                )
                checkAndRequestPermissions(permissionList) {
                }
            }
    }

    private fun nativeAd() {
       if (!isAlreadyPurchased(this)) {
               // The purchase check comes first. A paying user never triggers the remote-config
               // read, and the ad area is hidden either way.
               if (!remoteConfigViewModel.getRemoteConfig(this).admob_native_home.value) {
                   binding.conAd.visibility = View.GONE
               }else{
                   binding.conAd.visibility = View.VISIBLE
                   binding.fBanner.root.visibility = View.VISIBLE
                   binding.fBanner.splashShimmer.visibility = View.VISIBLE
                   // The banner slot and its shimmer are shown and adLayout is hidden. The banner
                   // container and the shimmer view are then both passed to the loader.
                   binding.adLayout.root.visibility = View.GONE
                   binding.fBanner.fBanner.visibility = View.VISIBLE
                   BannerAdmobClass.loadSimpleBanner(this, resources.getString(R.string.admob_banner), binding.fBanner.fBanner, binding.fBanner.splashShimmer)

               }
       } else {
           binding.conAd.visibility = View.GONE
       }
    }

    /**
     * Clones the current constraints so the others are kept, then sets ad_layout's height as a
     * fraction of constraintMain. For example, 0.3f gives 30% of the parent's height.
     */
    private fun changeNativeSize(heightPercent: Float) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintMain)
        constraintSet.constrainPercentHeight(
            R.id.ad_layout,
            heightPercent
        )
        constraintSet.applyTo(binding.constraintMain)
    }


    private fun initListiners() {
        binding.apply {
            clLiveMagnifier.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // The live magnifier opens only after the camera permission check in
                    // requestRuntimePermission.
                    requestRuntimePermission()
                }
            })

            ivProHeader.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    startActivity(Intent(this@HomeActivity, SubscriptionActivity::class.java))
                }
            })

            clImageMagnifier.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // When online, the activity opens from the interstitial callback. When
                    // offline, no ad is attempted and the activity opens at once with the same
                    // "isfrom" extra.
                    if (isOnline()) {
                        // Constants.ad_on_back_press is set to false before this interstitial flow
                        // starts.
                        Constants.ad_on_back_press = false
                        indexCounter++
                        globalCounterIncrement(indexCounter)
                        showInterstitialNew(
                            AdsStrategy.Odd
                        ) {
                            startActivity(
                                Intent(
                                    this@HomeActivity, ImageMagnifierActivity::class.java
                                ).apply {
                                    putExtra("isfrom", "ImageMagnifier")
                                })
                        }
                    } else {
                        startActivity(
                            Intent(
                                this@HomeActivity,
                                ImageMagnifierActivity::class.java
                            ).apply {
                                putExtra("isfrom", "ImageMagnifier")
                            })
                    }
                }
            })

            clCapturedImage.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // Unlike the image-magnifier tile, this path always goes through
                    // showInterstitialNew, with no isOnline check.
                    indexCounter++
                    globalCounterIncrement(indexCounter)
                    showInterstitialNew(
                        AdsStrategy.Odd
                    ) {
                        startActivity(
                            Intent(
                                this@HomeActivity, SavedImagesActivity::class.java
                            )
                        )
                    }

                }
            })

            ivOptionMenu.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    openOptionMenu()
                }
            })
        }
    }

    private fun drawerListeners() {
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener{
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                // Hides the whole ad area while the drawer covers the screen.
                binding.conAd.visibility = View.GONE
                // An edge swipe opens the drawer without the menu icon, so the menu is set up
                // here too.
                openOptionMenu()
            }

            override fun onDrawerClosed(drawerView: View){
                // Applies the same purchase and remote-config rule as nativeAd again, but only
                // toggles conAd, not the inner banner views.
                if (!isAlreadyPurchased(this@HomeActivity)) {
                    if (remoteConfigViewModel.getRemoteConfig(this@HomeActivity).admob_native_home.value)
                        binding.conAd.visibility = View.VISIBLE

                }

            }

            override fun onDrawerStateChanged(newState: Int) {}

        })
    }



    fun openOptionMenu() {
        // The guard matters because onDrawerOpened also calls this method. Once the drawer is open
        // it is not reopened, so the two do not call each other in a loop.
        if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // The listener is set here rather than in onCreate, so menu taps work only after the
        // drawer has been opened once.
        binding.navView.setNavigationItemSelectedListener(this)
        val manager = this.packageManager
        // Reads this app's own package info (flags 0) to fill the version label in the drawer.
        val info: PackageInfo = manager.getPackageInfo(
            this.packageName, 0
        )
        val version = info.versionName
        binding.version.text = getString(R.string.app_version) + " " + version
    }

    override fun pickGalleryImage() {

    }


    fun privacyPolicy() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://privacy-policy.example/p/privacy-policy.html")
            )
        )
    }

    override fun onBackPressed() {
        // An open drawer takes the back press first. Otherwise any language dialog is dismissed
        // and the ExitApp fragment is shown, and super is never called.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.closeDrawer(
            GravityCompat.START
        )
        else {
            dialog?.dismiss()
            ExitApp.newInstance().show(supportFragmentManager, "")
        }
    }

    //Open Liv  MagnifierActivity after Checking Runtime Permission
    private fun requestRuntimePermission() {
        // Dexter runs the check and delivers the result to multiplePermissionsListener.
        Dexter.withContext(this).withPermissions(
            Manifest.permission.CAMERA
        ).withListener(multiplePermissionsListener).check()
    }

    private val multiplePermissionsListener: ShortenMultiplePermissionListener =
        object : ShortenMultiplePermissionListener() {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // Camera is the only permission requested, so "all granted" means the camera was
                // granted.
                if (report.areAllPermissionsGranted()) {
                    onPermissionGrant()
                    return
                }
                // A denial with no rationale to show is treated as permanent, so the user is sent
                // towards Settings. If the rationale is still allowed, nothing happens and another
                // tap asks again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this@HomeActivity, Manifest.permission.CAMERA
                    )
                ) {
                    permanentlyDeniedPermission(R.string.settingCamera)
                }
            }
        }

    private fun onPermissionGrant() {
        startActivity(Intent(this, LiveMagnifierActivity::class.java))
    }

    /**
     * Shows a dialog that cannot be dismissed outside its buttons. The settings button opens this
     * app's details page in system Settings, and cancel just closes the dialog.
     */
    private fun permanentlyDeniedPermission(body: Int) {
        AlertDialog.Builder(this).setTitle("Permissions Required").setMessage(body).setPositiveButton(

            getResources()?.getString(
                R.string.setting_btn
            )
        ) { _, _ ->
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
            // NEW_TASK starts the Settings page as a separate task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }.setNegativeButton(getResources()?.getString(R.string.cancel)) { _, _ -> }
            .setCancelable(false).create().show()
    }


    @SuppressLint("NonConstantResourceId")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Ids not listed here fall through to the drawer-closing step below.
        when (item.itemId) {
            R.id.language -> {
                // A new LanguageDialog is created on each tap and stored in dialog for
                // onBackPressed.
                dialog = LanguageDialog()
                dialog?.show(supportFragmentManager, "Dialog")
            }

            R.id.share -> {
                shareApp()
            }

            R.id.rate_us -> {
                RateDialogNew(binding.clCapturedImage.context).createRateUsDialog()
            }

            R.id.feedback -> {
                startActivity(Intent(this, FeedbackActivity::class.java))
            }

            R.id.privacypolicy -> {
                privacyPolicy()
            }
        }
        // The drawer is closed after any menu item, whether or not it was matched above.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        // Returning false tells NavigationView not to mark the tapped item as selected.
        return false
    }


    private fun shareApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Magnifying Glass")
            // trimIndent drops the blank first and last lines and the common indentation, so the
            // shared text starts with the app description.
            val shareMessage = "\n                \nMagnifying Glass is fun, try this amazing App for Downloading.\n\nhttps://play.google.com/store/apps/details?id=com.example.lensviewer\n                ".trimIndent()
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "Share using "))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showConsentForm() {
        SplashActivity.isShowConsentButton
    }

}
