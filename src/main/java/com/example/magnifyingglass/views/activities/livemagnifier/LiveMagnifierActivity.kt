/*
 * Shows a live CameraX preview used as a magnifier, with zoom, exposure, torch, freeze and capture
 * driven from a tool list adapter and two sliders. The camera provider arrives asynchronously, and
 * bindCamera then attaches a preview and an ImageCapture use case to this activity's lifecycle;
 * until that happens camera and imageCapture are null, so every control call is null-safe and does
 * nothing. Freezing and capturing both write a fresh temp.jpg and share one save callback. That
 * callback reads the global Constants.isFreezingScreenOn flag to decide between showing the still
 * in place of the preview and handing its Uri to the capture screen through finalUri. Freeze state
 * lives in Constants and checkFreezingsinadaptertrue, and is cleared on resume, on back and on a
 * failed capture.
 */
package com.example.magnifyingglass.views.activities.livemagnifier

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.magnifyingglass.R
import com.example.magnifyingglass.ads.globalCounterIncrement
import com.example.magnifyingglass.ads.showInterstitialNew
import com.example.magnifyingglass.ads.NativeAdsHelper
import com.example.magnifyingglass.databinding.ActivityLiveMagnifierBinding
import com.example.magnifyingglass.utilz.AdsStrategy
import com.example.magnifyingglass.utilz.Constants
import com.example.magnifyingglass.utilz.checkFreezingsinadaptertrue
import com.example.magnifyingglass.utilz.dismissLoadingDialog
import com.example.magnifyingglass.utilz.enableEdgeToEdge
import com.example.magnifyingglass.utilz.isAlreadyPurchased
import com.example.magnifyingglass.utilz.isBrightness
import com.example.magnifyingglass.utilz.isOnline
import com.example.magnifyingglass.utilz.liveImageCounter
import com.example.magnifyingglass.utilz.removeMedia
import com.example.magnifyingglass.utilz.setInsets
import com.example.magnifyingglass.utilz.showProgressDialog
import com.example.magnifyingglass.utilz.showToast
import com.example.magnifyingglass.utilz.zoomSelected
import com.example.magnifyingglass.utilz.OnSingleClickListener
import com.example.magnifyingglass.views.activities.baseactivity.BaseActivity
import com.example.magnifyingglass.views.activities.imagemagnifier.ImageMagnifierActivity
import com.example.magnifyingglass.views.activities.livemagnifier.adapter.ToolsAdapter
import com.example.magnifyingglass.views.activities.savingcapturedimages.ShowCapturingImageActivity
import java.io.File

class LiveMagnifierActivity : BaseActivity() {
    /**
     * Shared through the class rather than an instance: finalUri holds the last captured picture's
     * Uri, and isUserCloseActivity is set to true when the user leaves with back.
     */
    companion object {
        var finalUri: Uri? = null
        val isUserCloseActivity = MutableLiveData<Boolean>()
    }

    private var mScaleFactor = 1.0f
    private lateinit var scaleGestureDetector: ScaleGestureDetector

    /**
     * Elapsed-realtime timestamp of the last accepted capture, used to ignore capture taps that
     * come less than 1000 ms apart.
     */
    private var lastClickTime: Long = 0
    var newProgress: Int = 0


    //binding
    val binding: ActivityLiveMagnifierBinding by lazy {
        ActivityLiveMagnifierBinding.inflate(layoutInflater)
    }

    private val toolsAdapter: ToolsAdapter by lazy {
        ToolsAdapter()
    }

    /**
     * Filled in only once the provider future completes in setupCameraProvider; until then
     * bindCamera binds nothing and camera stays null.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK // Start with back camera
    /**
     * Nothing in this class changes this value, so every ImageCapture is built with flash off; the
     * light tool uses enableTorch on the bound camera instead.
     */
    private var flashMode: Int = ImageCapture.FLASH_MODE_OFF

    /**
     * Camera setup starts in initialise before the listeners exist, but binding waits on the
     * provider future, so the zoom listener below is attached before any camera is bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enableEdgeToEdge(binding.root)
        setContentView(binding.root)
        setInsets(binding.root)
        initialise()
        initListiner()
        nativeAd()
        binding.previewView.visibility = View.VISIBLE
        binding.ivPreviewView.visibility = View.GONE
        // Receives touches only through onTouchEvent, which feeds every activity-level MotionEvent
        // to this detector.
        scaleGestureDetector = ScaleGestureDetector(this, PinchListener())

        binding.seekbarZooming.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Turns slider progress into CameraX linear zoom, where 0 is minimum and 1 is
                // maximum zoom; for example, progress 50 gives 0.5, halfway between the two.
                val zoomRatio = progress / 100f
                changeZoomLevel(zoomRatio)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }


    private fun nativeAd() {
        // For purchased users nothing here runs, so the ad container keeps its layout-defined
        // visibility.
        if (!isAlreadyPurchased(this@LiveMagnifierActivity)) {

            //if admob

            if (remoteConfigViewModel.getRemoteConfig(this@LiveMagnifierActivity).admob_native_live_magnifier.value) {
                binding.nativeSmallAd.visibility = View.VISIBLE
                loadSmallNativeAd()
            } else {
                binding.nativeSmallAd.visibility = View.GONE
            }
        }
    }

    /**
     * Sends the user to the image magnifier with an isfrom extra of "LiveMagnifier" and closes
     * this screen, so the camera is unbound in onDestroy.
     */
    override fun pickGalleryImage() {
        val intent = Intent(this, ImageMagnifierActivity::class.java)
        intent.putExtra("isfrom", "LiveMagnifier")
        startActivity(intent)
        finish()
    }

    private fun initListiner() {
        binding.apply {
            ivbackLiveMagnifier.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    onBackPressed()
                    Constants.ad_on_back_press= true

                }
            })
            // Full screen only hides the bottom panel and swaps the two toggle icons; the preview
            // itself is untouched.
            ivFullScreenLiveMagnifier.setOnClickListener {
                clBottom.visibility = View.GONE
                ivFullScreenLiveMagnifier.visibility = View.GONE
                ivExitFullScreenLiveMagnifier.visibility = View.VISIBLE
            }

            ivExitFullScreenLiveMagnifier.setOnClickListener {
                clBottom.visibility = View.VISIBLE
                ivFullScreenLiveMagnifier.visibility = View.VISIBLE
                ivExitFullScreenLiveMagnifier.visibility = View.GONE
            }
            ivCameraLiveMagnifier.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    switchCamera()
                }
            })

            ivGalleryLiveMagnifier.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    checkGalleryPermissions()
                }

            })

            // Progress is passed straight through as the exposure compensation index, so the
            // slider's range must fit the camera's supported index range; onResume sets it to 2
            // and a lens switch sets it to 0.
            seekbarBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    camera?.cameraControl?.setExposureCompensationIndex(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
        }
    }


    private fun initialise() {
        setupCameraProvider()
        setUpAdapter()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is reported as handled without reaching the detector.
        return event?.let { scaleGestureDetector.onTouchEvent(it) } ?: true
    }

    inner class PinchListener :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * Multiplies the current zoom ratio by the gesture's scale factor; for example, ratio 2.0
         * and a factor of 1.1 requests 2.2. With no zoom state the base falls back to 0, and with
         * no bound camera nothing is sent.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val currentZoomRatio = camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 0f
            val delta = detector.scaleFactor

            camera?.cameraControl?.setZoomRatio(currentZoomRatio * delta)
            return true
        }
    }

    /**
     * Wires the adapter's callbacks to this screen; handleToolClicks later swaps some of them, so
     * their behaviour depends on which tool positions have been clicked.
     */
    private fun setUpAdapter() {
        // The adapter is filled and reattached to the RecyclerView every time the observed tool
        // list emits.
        toolsViewModel.list.observe(this) {
            toolsAdapter.getToolsList(it, this)
            binding.recyclerviewTools.adapter = toolsAdapter
        }

        toolsAdapter.callBackPosition = {
           handleToolClicks(it)

        }

        toolsAdapter.checkFlashOn = {
            camera?.cameraControl?.enableTorch(it)
        }

        // Turning freeze on sets both freeze flags before captureImage, because the shared save
        // callback reads Constants.isFreezingScreenOn to show the still instead of opening the
        // capture screen.
        toolsAdapter.checkIsFreezing = {
            if (it) {

                showProgressDialog("Freezing...")
                checkFreezingsinadaptertrue = true
                Constants.isFreezingScreenOn = true
                binding.apply {
                    llgallery.visibility = View.GONE
                }
                captureImage()
            } else {
                Constants.isFreezingScreenOn = false
                checkFreezingsinadaptertrue = false
                binding.apply {
                    llgallery.visibility = View.VISIBLE
                    previewView.visibility = View.VISIBLE
                    ivPreviewView.visibility = View.GONE
                    ivPreviewView.setImageResource(0)
                }
            }
        }

        toolsAdapter.checkZoomSelecting = {
            if (it) {
                binding.llZoom.visibility = View.VISIBLE
            } else {
                binding.llZoom.visibility = View.GONE
            }
        }

        toolsAdapter.checkBrightnessSelecting = {
            if (it) {
                binding.llBrightness.visibility = View.VISIBLE
            } else {
                binding.llBrightness.visibility = View.GONE
            }
        }
    }

    /**
     * Handles tool positions 0, 2, 3 and 4; any other position does nothing here.
     */
    private fun handleToolClicks(pos: Int) {
        when (pos) {
            0 -> {
                // Replaces the zoom callback so that later zoom toggles show a toast rather than
                // opening the panel while the screen is frozen.
                toolsAdapter.checkZoomSelecting = {
                    if (!Constants.isFreezingScreenOn) if (it) {
                        binding.llZoom.visibility = View.VISIBLE
                    } else {
                        binding.llZoom.visibility = View.GONE
                    } else {
                        showToast("unfreeze camera first!!")
                    }
                }
            }

            2 -> {
                if (Constants.isFreezingScreenOn) {
                    Toast.makeText(
                        this@LiveMagnifierActivity,
                        "unfreeze camera first",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Debounce: a second tap 500 ms after an accepted capture is dropped, and one
                    // at 1000 ms or more goes through and resets the timestamp.
                    if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
                        showProgressDialog("Capturing...")
                        captureImage()
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                }
            }

            3 -> {
                // Reinstalls a freeze callback that does the same work as the one set in
                // setUpAdapter.
                toolsAdapter.checkIsFreezing = {
                    if (it) {
                        showProgressDialog("Freezing...")
                        checkFreezingsinadaptertrue = true
                        Constants.isFreezingScreenOn = true
                        binding.apply {
                            llgallery.visibility = View.GONE
                        }
                        captureImage()
                    } else {
                        Constants.isFreezingScreenOn = false
                        checkFreezingsinadaptertrue = false
                        binding.apply {
                            llgallery.visibility = View.VISIBLE
                            previewView.visibility = View.VISIBLE
                            ivPreviewView.visibility = View.GONE
                            ivPreviewView.setImageResource(0)
                        }
                    }
                }
            }

            4 -> {
                // Like position 0, swaps the brightness callback so the panel only toggles while
                // not frozen.
                toolsAdapter.checkBrightnessSelecting = {
                    if (!Constants.isFreezingScreenOn) if (it) {
                        binding.llBrightness.visibility = View.VISIBLE
                    } else {
                        binding.llBrightness.visibility = View.GONE
                    } else {
                        showToast("unfreeze camera first!!")
                    }
                }
            }
        }
    }


    /**
     * Reuses one file path, temp.jpg in app-private storage, for every capture and freeze,
     * deleting any earlier file and creating an empty one before the picture is written to it.
     */
    fun captureImage() {

        val file = File(filesDir.absoluteFile, "temp.jpg")
        if (file.exists()) {
            file.delete()
        }
        if (!file.exists()) {
            file.createNewFile()
        }
        removeMedia(file.absolutePath)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()

        // If no camera has been bound yet, imageCapture is null and nothing is taken, so the save
        // callback never runs. Results are delivered on the main thread, which the callback's view
        // updates depend on.
        imageCapture?.takePicture(outputOptions, ContextCompat.getMainExecutor(this), imageSavedCallback)

    }

    private val imageSavedCallback = object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            if (Constants.isFreezingScreenOn){
                // Memory and disk caching are skipped because every still is saved to the same
                // temp.jpg path, and a cached load could show an earlier frame.
                Glide.with(this@LiveMagnifierActivity).load(output.savedUri).skipMemoryCache(true).diskCacheStrategy(
                    DiskCacheStrategy.NONE).into(binding.ivPreviewView)
                binding.previewView.visibility = View.GONE
                binding.ivPreviewView.visibility = View.VISIBLE
                dismissLoadingDialog()

            }else{
                val activity = this@LiveMagnifierActivity

                // The result is handled 50 ms after saving. The counter update and interstitial
                // run first, and the capture screen only opens in the ad helper's completion
                // callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The capture screen is not given the Uri in its intent; it is left in the
                    // companion field.
                    finalUri = output.savedUri
                    dismissLoadingDialog()
                    Constants.ad_on_back_press= false
                    liveImageCounter += 1
                    globalCounterIncrement(liveImageCounter)

                    activity.showInterstitialNew(AdsStrategy.Even) {

                        activity.startActivity(
                            Intent(
                                activity,
                                ShowCapturingImageActivity::class.java
                            )
                        )
                    }
                },50)



            }

        }

        override fun onError(exception: ImageCaptureException) {
            dismissLoadingDialog()
            // A freeze that got no picture goes back to the live preview, as an unfreeze does.
            if (Constants.isFreezingScreenOn) {
                // Runs the adapter's unfreeze path and refreshes tool item 3 so it no longer shows
                // as frozen.
                toolsAdapter.checkIsFreezing?.invoke(false)
                Constants.isCameraFreeze = false
                toolsAdapter.notifyItemChanged(3)
            }
            showResultMessage(this@LiveMagnifierActivity.getString(R.string.image_capture_error, exception.message, exception.imageCaptureError))
        }

    }

    private fun setupCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this@LiveMagnifierActivity)
        // The listener runs on the main thread, so bindCamera and its view access happen there.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCamera()
        }, ContextCompat.getMainExecutor(this@LiveMagnifierActivity))
    }


    /**
     * Flips between back and front lenses and rebinds everything. The exposure slider is set to 0,
     * which through its listener sets the exposure index to 0 on the new camera.
     */
    private fun switchCamera() {
        // Toggle the lensFacing between front and back camera

        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }

        // unbindAll is needed before rebinding, because the same use case types would otherwise be
        // bound twice to one lifecycle.
        unbindCamera()

        bindCamera()
        binding.seekbarBrightness.progress = 0
    }

    private fun unbindCamera() {
        cameraProvider?.unbindAll()
    }

    private fun bindCamera() {
        val cameraPreview = createPreview()
        val cameraSelect = createCameraSelector()
        // A new ImageCapture is stored on every bind, so captureImage always uses the one bound to
        // the current lens.
        val cameraCapture = createCameraCapture().also {
            imageCapture = it
        }

        // Returns null while the provider has not arrived, and then neither the surface nor the
        // zoom is set up.
        camera = cameraProvider?.bindToLifecycle(
            this, cameraSelect, cameraPreview, cameraCapture
        )

        camera?.let {
            // Attach the preview to the view
            cameraPreview.setSurfaceProvider(binding.previewView.surfaceProvider)
            setupCameraSetting()
        }
    }

    /**
     * Each bind, including a lens switch, starts from the zoom slider's current position, so the
     * slider and the camera stay in step.
     */
    private fun setupCameraSetting() {
        // Each bind, including a switch to the other lens, starts at the slider's zoom.
        changeZoomLevel(binding.seekbarZooming.progress / 100f)
    }

    private fun createPreview(): Preview {
        return Preview.Builder().build()
    }

    private fun createCameraCapture(): ImageCapture {
        // 1200x1200 is only a target; CameraX picks the closest size the camera supports.
        return ImageCapture.Builder().setFlashMode(flashMode)
            .setTargetResolution(Size(1200, 1200)).build()
    }

    private fun createCameraSelector(): CameraSelector {
        return CameraSelector.Builder().requireLensFacing(lensFacing).build()
    }

    private fun showResultMessage(msg: String) {
        Toast.makeText(this@LiveMagnifierActivity, msg, Toast.LENGTH_SHORT).show()
    }

    private fun changeZoomLevel(level: Float) {
        camera?.cameraControl?.setLinearZoom(level)
    }


    /**
     * Setting the LiveData value directly requires the main thread, which is where back handling
     * runs. The freeze flag is cleared so the next visit starts live, and when online the screen
     * finishes only after the interstitial callback.
     */
    override fun onBackPressed() {
        isUserCloseActivity.value = true
        Constants.isFreezingScreenOn = false
        Constants.ad_on_back_press = true
        if (isOnline()) {
            showInterstitialNew(AdsStrategy.Each) {
                finish()
            }
        } else {
            finish()
        }
    }



    /**
     * Zoom and brightness panels are hidden when the screen leaves the foreground, and the adapter
     * is told through onPaueLight with true here and false in onResume.
     */
    override fun onPause() {
        super.onPause()
        toolsAdapter.onPaueLight(true)
        binding.apply {
            llZoom.visibility = View.GONE
            llBrightness.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        toolsAdapter.onPaueLight(false)
        binding.apply {
            // Setting progress triggers the brightness listener, so exposure index 2 is applied to
            // any bound camera on every resume.
            seekbarBrightness.progress=2
            changeZoomLevel(seekbarZooming.progress / 100f)
            if (zoomSelected) {
                zoomSelected = false
            }
            if (isBrightness) {
                isBrightness = false
            }
        }

        // A frozen still does not survive leaving the screen: returning clears all freeze flags
        // and restores the live preview and the gallery button.
        if (Constants.isFreezingScreenOn){
            Constants.isFreezingScreenOn = false
            checkFreezingsinadaptertrue = false
            Constants.isCameraFreeze = false

            // reset the frozen preview
            binding.apply {
                llgallery.visibility = View.VISIBLE
                previewView.visibility = View.VISIBLE
                ivPreviewView.visibility = View.GONE
                ivPreviewView.setImageResource(0)
            }
        }
    }

    /**
     * Loads the small native ad into the included ad layout. It also moves the glTop guideline to
     * 27% of its parent, giving the ad room above the preview.
     */
    private fun loadSmallNativeAd() {
        binding.let {
            NativeAdsHelper(this).setNativeAd(
                this,
                it.adLayout.tvAdvertisement,
                it.adLayout.splashShimmer,
                it.adLayout.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_live_magnifier)
            )
            binding.glTop.setGuidelinePercent(0.27f)
        }
    }

    /**
     * Releases every use case bound to this activity through the provider; if the provider never
     * arrived, there is nothing to unbind.
     */
    override fun onDestroy() {
        super.onDestroy()
        unbindCamera()
    }
}
