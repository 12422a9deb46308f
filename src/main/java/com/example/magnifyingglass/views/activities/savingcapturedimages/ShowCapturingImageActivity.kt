/*
 * Previews the photo just taken in the live magnifier, lets the user change a loupe radius over
 * it, and saves it as a JPEG into the same MagnifyingGlass folder the gallery reads. onCreate sets
 * up the edge-to-edge layout and an optional native ad, then runs initialise. initialise decodes
 * the shared URI to a bitmap on an IO coroutine while Glide shows the image. The download button
 * writes that bitmap through saveBitmap and then opens SavedImagesActivity, showing an
 * interstitial first when online. Back press asks before discarding while the download button is
 * visible.
 */
package com.example.magnifyingglass.views.activities.savingcapturedimages

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.magnifyingglass.R
import com.example.magnifyingglass.ads.NativeAdsHelper
import com.example.magnifyingglass.ads.showInterstitialNew
import com.example.magnifyingglass.databinding.ActivityShowCapturingImageBinding
import com.example.magnifyingglass.utilz.AdsStrategy
import com.example.magnifyingglass.utilz.Constants
import com.example.magnifyingglass.utilz.OnSingleClickListener
import com.example.magnifyingglass.utilz.dismissLoadingDialog
import com.example.magnifyingglass.utilz.enableEdgeToEdge
import com.example.magnifyingglass.utilz.getBitmapFromUri
import com.example.magnifyingglass.utilz.isAlreadyPurchased
import com.example.magnifyingglass.utilz.isNetworkAvailable
import com.example.magnifyingglass.utilz.setInsets
import com.example.magnifyingglass.utilz.showProgressDialog
import com.example.magnifyingglass.views.activities.baseactivity.BaseActivity
import com.example.magnifyingglass.views.activities.livemagnifier.LiveMagnifierActivity
import com.example.magnifyingglass.views.activities.savedimages.SavedImagesActivity

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowCapturingImageActivity : BaseActivity() {
    /**
     * Filled asynchronously by initialise, so it stays null until decoding finishes; a tap before
     * then saves nothing, though the offline path still moves on to the gallery.
     */
    var bitmap: Bitmap? = null
    /**
     * Time of the last accepted download tap, compared with SystemClock.elapsedRealtime to drop
     * repeat taps.
     */
    private var mLastClickTime:Long = 0
    val binding by lazy {
        ActivityShowCapturingImageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enableEdgeToEdge(binding.root)
        setContentView(binding.root)
        setInsets(binding.root)
        SmallNativeAd()
        initialise()
    }
    private fun SmallNativeAd()
    {
        // The ad is shown only when the user has not purchased and this screen's remote config
        // flag is on.
        if(!isAlreadyPurchased(this) && remoteConfigViewModel.getRemoteConfig(this).admob_native_showCapturedImage.value){
            binding.nativeSmallAd.visibility = View.VISIBLE
            loadSmallNativeAd()
        }
    }
    private fun initialise() {
        with(binding) {
            // Reads the URI from a static field on LiveMagnifierActivity, so that activity must
            // have set it before this screen opens.
            val uris = LiveMagnifierActivity.finalUri
            if (uris != null) {
                // Decoding runs off the main thread; the Glide load below shows the image
                // independently of it.
                CoroutineScope(Dispatchers.IO).launch {
                    bitmap = getBitmapFromUri(uris, onDissmiss = {
                    })
                }
                // Memory and disk caches are bypassed, so each load reads the URI afresh.
                Glide.with(this@ShowCapturingImageActivity)
                    .load(uris)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivShowImage)
            }

            ivbackCapturedImage.setOnClickListener {
                finish()
            }
            seekbarLoupeRadius.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    // The seekbar progress is passed straight through as the image view's loupe
                    // radius.
                    ivShowImage.setRadius(p1)
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }

            })
            ivDownload.setOnClickListener(object : OnSingleClickListener(){
                override fun onSingleClick(v: View) {
                    // A second guard on top of OnSingleClickListener. Example: with the last
                    // accepted tap at 5000 ms, a tap at 5600 ms gives 600 < 1000 and returns.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    if(isNetworkAvailable()){
                        Constants.ad_on_back_press=false
                        // Online, saving and navigation run inside the interstitial's completion
                        // lambda, and navigation comes only from saveBitmap's completion callback,
                        // so a null bitmap means no navigation.
                        showInterstitialNew(AdsStrategy.Each){
                            bitmap?.let { btm ->

                                saveBitmap(btm){ goToCapturedScreen() }
                            }
                        }
                    }
                    else{
                        // Offline, the save runs synchronously on the main thread, then the dialog
                        // stays up for 500 ms before the gallery opens.
                        showProgressDialog("saving Image")
                        bitmap?.let { btm ->
                            saveBitmap(btm)
                        }
                        val handler= Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            dismissLoadingDialog()
                            goToCapturedScreen()
                        },500)
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                }
            })

        }

    }

    fun goToCapturedScreen() {
        startActivity(Intent(this@ShowCapturingImageActivity, SavedImagesActivity::class.java))
        finish()
    }

    override fun pickGalleryImage() {

    }


    override fun onBackPressed() {
        // The download button's visibility is taken as the sign that the capture is unsaved, so
        // back asks before discarding it.
        if(binding.ivDownload.isVisible){
            showDeleteDialog()
        }
        else{
            finish()
        }


    }


    /**
     * Writes the bitmap as a JPEG at quality 90 under a random name and returns only the file
     * name, not the full path. imageSavedCompleted runs after the write whether it succeeded or
     * threw, and before the media scan starts.
     */
    fun saveBitmap(
        bitmap: Bitmap,
        imageSavedCompleted: () -> Unit = {}
    ): String {
        var uniqueNumber = UUID.randomUUID().toString()
        // Keeps characters 1 through 9 of the UUID string, giving names of the form
        // Image-XXXXXXXXX.jpg with nine characters.
        uniqueNumber = uniqueNumber.subSequence(1, 10).toString()
        Log.d("kdjsd", "name: $uniqueNumber")
        val imagePath = getExternalFilesDir(null)?.absolutePath + File.separator + "MagnifyingGlass" + File.separator
        val folder = File(imagePath)
        // mkdir simply returns false when the folder already exists, so repeated saves share it.
        folder.mkdir()
        val ImageFileName = "Image-$uniqueNumber.jpg"

        val file = File(folder, ImageFileName)
        // A name collision replaces the older file.
        if (file.exists()) {
            file.delete()
        }
        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
            }
            imageSavedCompleted()
        } catch (e: Exception) {
            imageSavedCompleted()
        }

        // Registers the new file with the media scanner; the completion callback only logs.
        MediaScannerConnection.scanFile(
            this,
            arrayOf(file.toString()),
            null
        ) { path, uri ->
            Log.i("ExternalStorage", "Scanned $path:")
            Log.i("ExternalStorage", "-> uri=$uri")
        }

        return ImageFileName
    }
    private fun showDeleteDialog() {
        val topDialog = Dialog(this)
        topDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the user must choose Discard or Cancel.
        topDialog.setCancelable(false)
        if (topDialog.window != null) {
            topDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        topDialog.setContentView(R.layout.dialog_delete)
        val delete = topDialog.findViewById(R.id.tv_del_delete) as TextView
        val cancel = topDialog.findViewById(R.id.tv_cancel_del) as TextView
        val tvHeading = topDialog.findViewById(R.id.tvHeading) as TextView
        val tvMiddleBody = topDialog.findViewById(R.id.tvMiddleBody) as TextView
        tvHeading.text = getString(R.string.discard_changes)
        tvMiddleBody.text = getString(R.string.text_discard_chanes)
        delete.text = "Discard"


        delete.setOnClickListener {
            topDialog.dismiss()
            // Discard closes this screen without saving the capture.
            finish()
        }

        cancel.setOnClickListener {
            topDialog.dismiss()
        }

        topDialog.show()
    }
    private fun loadSmallNativeAd(){
        val nativeAdsHelper = NativeAdsHelper(this)
        val tvAdvertisement = binding.adLayout.tvAdvertisement
        val shimmerView = binding.adLayout.splashShimmer
        val nativeAdContainer = binding.adLayout.nativeAdContainerView

        // Hands the ad views from adLayout to NativeAdsHelper together with this screen's ad unit
        // id.
        nativeAdsHelper.setNativeAd(
            activity = this,
            tvAdvertisement = tvAdvertisement,
            shimmerLayout = shimmerView,
            adContainerView = nativeAdContainer,
            layoutType = R.layout.small_native_ad,
            adUnitId = getString(R.string.admob_native_showCapturedImage)
        )
    }
}
