/*
 * Shows a picked or saved image in a magnifying view whose zoom follows a seek bar, with
 * quarter-turn rotation and a delete or close button. The "isfrom" extra picks how the screen
 * starts. "Saved" loads a file path straight away. "ImageMagnifier" waits on an add-image panel.
 * "LiveMagnifier" opens the picker at once and keeps the result in LiveMagnifierActivity.finalUri,
 * so the image can be shown again after the screen is recreated. Two GetContent launchers handle
 * picking: getContent serves the add-image flow through pickGalleryImage, and getContent1 serves
 * the live-magnifier flow. A banner is shown only to users who have not purchased and only when a
 * remote config flag is on.
 */
package com.example.magnifyingglass.views.activities.imagemagnifier

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.magnifyingglass.R
import com.example.magnifyingglass.ads.BannerAdmobClass
import com.example.magnifyingglass.databinding.ActivityImageMagnifierBinding
import com.example.magnifyingglass.utilz.OnSingleClickListener
import com.example.magnifyingglass.utilz.checkScreenDimension
import com.example.magnifyingglass.utilz.enableEdgeToEdge
import com.example.magnifyingglass.utilz.getMimeType
import com.example.magnifyingglass.utilz.isAlreadyPurchased
import com.example.magnifyingglass.utilz.setInsets
import com.example.magnifyingglass.views.activities.baseactivity.BaseActivity
import com.example.magnifyingglass.views.activities.livemagnifier.LiveMagnifierActivity

class ImageMagnifierActivity : BaseActivity() {

    var count = 0
    var uri: Uri? = null
    var checkScreenSize: Double = 0.0
    /**
     * Rotation step from 0 to 3, where each press of the rotate button advances one quarter turn.
     */
    var intVal = 0

    /**
     * Set to true once the live-magnifier picker returns a supported image, and set to false when
     * that picker is cancelled.
     */
    private var checkImage: Boolean = false

    /**
     * Inflated on first access, which is the enableEdgeToEdge call in onCreate, so the same root
     * view is then passed to setContentView and setInsets.
     */
    val binding: ActivityImageMagnifierBinding by lazy {
        ActivityImageMagnifierBinding.inflate(layoutInflater)
    }
    var userComefrom = ""
    var savedPath = ""


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enableEdgeToEdge(binding.root)
        setContentView(binding.root)
        setInsets(binding.root)
        checkScreenSize = checkScreenDimension()
        Log.d("jfgnagabgj", "onCreate: $checkScreenSize")
        nativeAd()
        initListiner(savedInstanceState)
    }

    /**
     * Function Native Ad
     */
    private fun nativeAd() {
        // The remote config flag is read only for users who have not purchased; purchasers always
        // get the ad slot hidden.
        if (!isAlreadyPurchased(this@ImageMagnifierActivity)) {
            if (remoteConfigViewModel.getRemoteConfig(this@ImageMagnifierActivity).admob_native_image_magnifier.value) {
                binding.nativeSmallAd.visibility = View.VISIBLE
                loadSmallNativeAd()
            } else {
                binding.nativeSmallAd.visibility = View.GONE
            }
        } else {
            binding.nativeSmallAd.visibility = View.GONE
        }
    }

    /**
     * Function init the listener and click listener
     */
    private fun initListiner(savedInstanceState: Bundle?) {
        val binding = binding
        // toString() turns a missing extra into the text "null", which matches none of the three
        // branches below, so only the listeners are set up and the starting panels keep their
        // layout defaults.
        userComefrom = intent.getStringExtra("isfrom").toString()
        if (userComefrom == "Saved") {
            savedPath = intent.getStringExtra("Path").toString()
            // Skipping both the memory cache and the disk cache makes Glide read the file again
            // each time instead of serving a cached copy for the same path.
            Glide.with(this).load(savedPath).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imageViewLoupe)
            binding.clAddImage.visibility = View.GONE
            binding.clMagnifyingLayout.visibility = View.VISIBLE
            binding.ivRotateImageMagnifier.visibility = View.VISIBLE
            binding.ivDelImageMagnifier.visibility = View.GONE
        } else if (userComefrom == "ImageMagnifier") {
            binding.clAddImage.visibility = View.VISIBLE
            binding.clMagnifyingLayout.visibility = View.GONE
            binding.ivRotateImageMagnifier.visibility = View.GONE
            binding.ivDelImageMagnifier.visibility = View.GONE
        } else if (userComefrom == "LiveMagnifier") {
            // Coming from the live magnifier, the picker opens as soon as the screen is first
            // created; a recreated screen shows the image already picked. A launch failure is
            // ignored and leaves the magnifier layout showing with no image.
            if (savedInstanceState != null) {
                // After recreation the picker is not launched again; the shared finalUri, if set,
                // is shown instead, and a null finalUri leaves the view empty.
                LiveMagnifierActivity.finalUri?.let { showImageinView(it) }
            } else try {
                getContent1.launch("image/*")
            } catch (e: RuntimeException) {
            }
            binding.clAddImage.visibility = View.GONE
            binding.clMagnifyingLayout.visibility = View.VISIBLE
            binding.ivRotateImageMagnifier.visibility = View.VISIBLE
            binding.ivDelImageMagnifier.visibility = View.VISIBLE
        }
        binding.ivBackImageMagnifier.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })
        binding.clAddImage.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkGalleryPermissions()
            }
        })
        binding.ivDelImageMagnifier.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // "Saved" and "LiveMagnifier" close the screen, while "ImageMagnifier" goes back
                // to the add-image panel so another image can be picked without leaving.
                if (userComefrom == "Saved") {
                    finish()
                } else if (userComefrom == "LiveMagnifier") {
                    finish()
                } else if (userComefrom == "ImageMagnifier") {
                    binding.ivDelImageMagnifier.visibility = View.GONE
                    binding.ivRotateImageMagnifier.visibility = View.GONE
                    // Resource id 0 clears the current drawable from the magnifying view.
                    binding.imageViewLoupe.setImageResource(0)
                    binding.clMagnifyingLayout.visibility = View.GONE
                    binding.clAddImage.visibility = View.VISIBLE
                }
            }
        })
        binding.ivRotateImageMagnifier.setOnClickListener {
            // The cycle is 0 to 90°, 1 to 180°, 2 to 270°, and 3 to 360°, which looks the same as
            // 0° and resets intVal to 0. The rotation is applied to the view, not the bitmap, and
            // it is not reset when a new image is shown.
            when (intVal) {
                0 -> {
                    intVal++
                    binding.imageViewLoupe.rotation = 90f
                }

                1 -> {
                    intVal++
                    binding.imageViewLoupe.rotation = 180f
                }

                2 -> {
                    intVal++
                    binding.imageViewLoupe.rotation = 270f
                }

                3 -> {
                    intVal = 0
                    binding.imageViewLoupe.rotation = 360f
                }

            }
        }

        binding.seekbarMagnifierFactor.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                // Progress is copied straight into the view's mFactor on every change, including
                // changes not made by the user, because fromUser is not checked.
                binding.imageViewLoupe.mFactor = progress

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {/*Do Nothing*/
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {/*Do Nothing*/
            }

        })

    }

    /**
     * A null result means the picker was cancelled, and nothing happens. Only png, jpeg and jpg
     * MIME types are displayed; any other type shows a toast. The uri field keeps the result even
     * when its type is rejected.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { imgUri: Uri? ->

            Log.i("imageuri", "$imgUri")
            // Handle the returned Uri
            uri = imgUri
            uri?.let {
                val mime = getMimeType(it)
                if (mime == "image/png" || mime == "image/jpeg" || mime == "image/jpg") {
                    showImageinView(it)
                } else {
                    Toast.makeText(this, "file not supported", Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Cancelling sends the user back to LiveMagnifierActivity and finishes this screen. A returned
     * image is written to the shared finalUri first, so it stays set even when its type is
     * rejected. Unlike showImageinView, this path leaves the panel visibility as initListiner set
     * it.
     */
    var getContent1: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) {
        LiveMagnifierActivity.finalUri = it
        if (LiveMagnifierActivity.finalUri == null) {
            val intent = Intent(this, LiveMagnifierActivity::class.java)
            startActivity(intent)
            finish()
            checkImage = false
        } else {
            // Handle the returned Uri
            LiveMagnifierActivity.finalUri?.let {
                val mime = getMimeType(it)
                if (mime == "image/png" || mime == "image/jpeg" || mime == "image/jpg") {
                    Glide.with(this).load(it).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imageViewLoupe)
                    checkImage = true
                } else {
                    Toast.makeText(this, "file not supported", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Launches the add-image picker. A RuntimeException, such as ActivityNotFoundException when no
     * app can handle GetContent, is swallowed, and the add-image panel stays as it was.
     */
    override fun pickGalleryImage() {

        try {
            getContent.launch("image/*")
        } catch (e: RuntimeException) {
        }
    }

    /**
     * Function show the image in the view
     */
    private fun showImageinView(imgUri: Uri) {
        // Switches from the add-image panel to the magnifier with delete and rotate enabled, then
        // loads the URI without caching, the same way as the saved-path branch.
        val binding = binding
        binding.clAddImage.visibility = View.GONE
        binding.clMagnifyingLayout.visibility = View.VISIBLE
        binding.ivDelImageMagnifier.visibility = View.VISIBLE
        binding.ivRotateImageMagnifier.visibility = View.VISIBLE
        Glide.with(this).load(imgUri).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.imageViewLoupe)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun loadSmallNativeAd() {

        val binding = binding
        // The shimmer placeholder and the banner container are made visible and the native ad
        // layout is hidden before the banner request starts.
        binding.fBanner.root.visibility = View.VISIBLE
        binding.fBanner.splashShimmer.visibility = View.VISIBLE
        binding.adLayout.root.visibility = View.GONE
        binding.fBanner.fBanner.visibility = View.VISIBLE
        BannerAdmobClass.loadSimpleBanner(
            this,
            resources.getString(R.string.admob_banner),
            binding.fBanner.fBanner,
            binding.fBanner.splashShimmer
        )
    }
}
