/*
 * Shows the saved image paths, lets the user open one in ImageMagnifierActivity or delete one or
 * all of them, and can show a small native ad. onCreate sets up the edge-to-edge layout, then
 * calls initialise and then clickListiner. initialise loads the paths from GalleryViewModel into
 * list, hands them to ImageAdapter and wires the item and delete callbacks. The list field is what
 * adapter positions index into: item clicks read from it, and showDeleteDialog deletes the file,
 * removes the entry and refreshes the adapter. Ads are skipped for users for whom
 * isAlreadyPurchased returns true.
 */
package com.example.magnifyingglass.views.activities.savedimages

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.example.magnifyingglass.R
import com.example.magnifyingglass.ads.NativeAdsHelper
import com.example.magnifyingglass.ads.globalCounterIncrement
import com.example.magnifyingglass.ads.showInterstitialNew
import com.example.magnifyingglass.databinding.ActivitySavedImagesBinding
import com.example.magnifyingglass.utilz.AdsStrategy
import com.example.magnifyingglass.utilz.Constants
import com.example.magnifyingglass.utilz.OnSingleClickListener
import com.example.magnifyingglass.utilz.enableEdgeToEdge
import com.example.magnifyingglass.utilz.isAlreadyPurchased
import com.example.magnifyingglass.utilz.savedCounter
import com.example.magnifyingglass.utilz.setInsets
import com.example.magnifyingglass.views.activities.baseactivity.BaseActivity
import com.example.magnifyingglass.views.activities.imagemagnifier.ImageMagnifierActivity
import com.example.magnifyingglass.views.activities.savedimages.adapter.ImageAdapter
import com.example.magnifyingglass.views.activities.savedimages.viewmodel.GalleryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedImagesActivity :BaseActivity() {

    val binding by lazy { ActivitySavedImagesBinding.inflate(layoutInflater) }
    private lateinit var mAdapter: ImageAdapter
    /**
     * Set when an image is opened or a single image is deleted; read in onBackPressed.
     */
    private var isUserPerformedAnyAction = false
    private val viewModel: GalleryViewModel by viewModel()

    /**
     * Starts empty and is replaced in initialise; deletions mutate it in place.
     */
    private var list: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enableEdgeToEdge(binding.root)
        setContentView(binding.root)
        setInsets(binding.root)
        initialise()
        clickListiner()
    }

    private fun nativeAdSmall() {
        if (isAlreadyPurchased(this)) return
        // The ad is shown only when the remote config flag admob_native_showCapturedImage is on.
        if (remoteConfigViewModel.getRemoteConfig(this).admob_native_showCapturedImage.value) {

            // The container is made visible first, and loadSmallNativeAd then fills its inner
            // views.
            binding.nativeSmallAd.visibility= View.VISIBLE

            // Load the small native ad

            loadSmallNativeAd()

        }


    }

    private fun clickListiner() {

        binding.ivBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })
        binding.btnDeleteAll.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                showDeleteDialog(isDeletedAll = true)
            }
        })
    }

    private fun initialise() {

        // The returned paths become list, so the adapter's positions map directly to its indexes.
        list = viewModel.getAllSavedImages(this@SavedImagesActivity) {

        }

        mAdapter = ImageAdapter()
        binding.recyclerviewGalleryImages.adapter = mAdapter

        // Keeps up to 30 off-screen item views cached so they are not rebound while scrolling.
        binding.recyclerviewGalleryImages.setItemViewCacheSize(30)

        mAdapter.getImagesList(list)
        // A non-empty list shows the images and the delete-all button; an empty one shows only
        // tvNothingFound.
        if (list.isNotEmpty()) {
            binding.recyclerviewGalleryImages.visibility = View.VISIBLE
            binding.tvNothingFound.visibility = View.GONE
            binding.btnDeleteAll.visibility = View.VISIBLE

        } else {
            binding.recyclerviewGalleryImages.visibility = View.GONE
            binding.tvNothingFound.visibility = View.VISIBLE
            binding.btnDeleteAll.visibility = View.GONE
        }

        // With 7 images the small ad is requested; with 6 or fewer, nativeAdSmall is never called.
        if (list.size>6) {
            nativeAdSmall()

        }
        mAdapter.notifyDataSetChanged()
        // Each tap bumps savedCounter and passes it to globalCounterIncrement, then opens the
        // image only after the interstitial callback runs.
        mAdapter.onItemClickListiner = { position ->

            Constants.ad_on_back_press=false
            savedCounter += 1
            globalCounterIncrement(savedCounter)

            showInterstitialNew(AdsStrategy.Even) {
                isUserPerformedAnyAction = true
                val intent = Intent(this@SavedImagesActivity, ImageMagnifierActivity::class.java)
                intent.putExtra("isfrom", "Saved")
                // list is read when the callback fires, not when the tap happens.
                intent.putExtra("Path", list[position])
                startActivity(intent)
            }


        }
        mAdapter.delClickListiner = { position ->
            showDeleteDialog(position)
        }
    }

    /**
     * pos is used only when isDeletedAll is false, so a single delete needs a valid index; the
     * default of -1 goes with delete-all.
     */
    private fun showDeleteDialog(pos: Int = -1, isDeletedAll: Boolean = false) {
        val view = Dialog(this@SavedImagesActivity)
        view.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the two buttons close the dialog.
        view.setCancelable(false)
        view.window?.setBackgroundDrawableResource(android.R.color.transparent)
        view.setContentView(R.layout.dialog_delete)
        val tvDelete = view.findViewById<TextView>(R.id.tv_del_delete)
        val tvNotDelete = view.findViewById<TextView>(R.id.tv_cancel_del)
        val headingTitle = view.findViewById<TextView>(R.id.tvHeading)
        val tvBody = view.findViewById<TextView>(R.id.tvMiddleBody)

        headingTitle.text = "Delete Confirmation"
        tvBody.text = "Are you sure you want to delete?"
        tvDelete.text = "Delete"

        tvDelete.setOnClickListener {
            if (isDeletedAll){
                // Deletes the whole saved folder, then closes the screen instead of updating the
                // list.
                viewModel.deleteFolder(this@SavedImagesActivity)


                finish()
            }else{

                isUserPerformedAnyAction = true
                // Both branches delete the file and drop its entry; when it was the last one (size
                // 1), the screen also switches to its empty state and hides the ad.
                if (list.size > 1) {
                    viewModel.deleteFileFromFolder(list[pos])
                    list.removeAt(pos)

                } else {
                    viewModel.deleteFileFromFolder(list[pos])
                    list.removeAt(pos)
                    binding.btnDeleteAll.visibility = View.GONE
                    binding.recyclerviewGalleryImages.visibility = View.GONE
                    binding.tvNothingFound.visibility = View.VISIBLE

                    binding.nativeSmallAd.visibility=View.GONE

                }
            }

            // Runs for both paths, so the dialog is dismissed even after finish().
            mAdapter.notifyDataSetChanged()
            view.dismiss()
        }
        tvNotDelete.setOnClickListener {
            view.dismiss()
        }
        view.show()

    }

    override fun onBackPressed() {
        // Cleared before leaving, just as it is before opening an image.
        Constants.ad_on_back_press=false

        if (isUserPerformedAnyAction) {
            finish()

        } else {
            finish()

        }

    }

    private fun loadMediumNativeAd() {
        binding
    }

    /**
     * Overrides BaseActivity's hook with no action on this screen.
     */
    override fun pickGalleryImage() {

    }

    private fun loadSmallNativeAd() {

        val helper = NativeAdsHelper(this)
        // Passes the small ad layout's label, shimmer and container, plus the saved-images ad unit
        // string, to NativeAdsHelper.
        helper.setNativeAd(
            this,
            binding.adLayoutSmall.tvAdvertisement,
            binding.adLayoutSmall.splashShimmer,
            binding.adLayoutSmall.nativeAdContainerView,
            R.layout.small_native_ad,
            getString(R.string.admob_native_savedImages)
        )

    }
}
