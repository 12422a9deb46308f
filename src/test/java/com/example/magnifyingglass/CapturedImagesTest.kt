/*
 * Tests the screen that shows a freshly captured picture and the screen that lists saved pictures,
 * using real JPEG files written to app storage. The jpeg helper writes a solid-colour 64×64 image.
 * captured stores one as LiveMagnifierActivity.finalUri before it builds the capture screen, so
 * that static must be set before the activity starts. Saved pictures live in the MagnifyingGlass
 * folder under the external files directory. The download test checks what lands there, and the
 * listing tests fill that folder by hand before building SavedImagesActivity.
 */
package com.example.magnifyingglass

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.magnifyingglass.customview.MyCustomLoupeView
import com.example.magnifyingglass.views.activities.imagemagnifier.ImageMagnifierActivity
import com.example.magnifyingglass.views.activities.livemagnifier.LiveMagnifierActivity
import com.example.magnifyingglass.views.activities.savedimages.SavedImagesActivity
import com.example.magnifyingglass.views.activities.savingcapturedimages.ShowCapturingImageActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Native graphics mode makes Bitmap pixels, JPEG compression and view drawing behave for real,
 * which the pixel scan in the loupe test needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CapturedImagesTest : AppTest() {
    /**
     * This is a getter rather than a stored value, so the path is built from app each time it is
     * read.
     */
    private val folder get() = File(app.getExternalFilesDir(null), "MagnifyingGlass")

    /**
     * Returns the same file it was given. mkdirs on the parent lets callers write into folders
     * that do not exist yet, such as the saved-images folder on a fresh run.
     */
    private fun jpeg(file: File, colour: Int) = file.apply {
        parentFile!!.mkdirs()
        val image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun captured(): ShowCapturingImageActivity {
        LiveMagnifierActivity.finalUri = Uri.fromFile(jpeg(File(app.filesDir, "temp.jpg"), Color.DKGRAY))
        val screen = Robolectric.buildActivity(ShowCapturingImageActivity::class.java).setup().get()
        // The picture may not be loaded when setup returns, so the test waits until both the
        // bitmap field and the loupe's drawable are set. Touching or tapping any earlier would act
        // on an empty view.
        waitUntil { screen.bitmap != null && screen.findViewById<MyCustomLoupeView>(R.id.ivShowImage).drawable != null }
        return screen
    }

    @Test
    fun theRadiusSliderSizesTheLoupe() {
        val screen = captured()
        val loupe = screen.findViewById<MyCustomLoupeView>(R.id.ivShowImage)
        val x = loupe.width / 2f
        val y = loupe.height / 2f
        // Sets the slider, then holds a touch at the centre so the loupe is drawn. It renders the
        // view into a bitmap and scans right from the centre for the first pure white pixel, which
        // the test reads as the loupe's edge. The picture is dark grey, so white there can only
        // come from the loupe.
        fun edgeAt(radius: Int): Int {
            screen.findViewById<SeekBar>(R.id.seekbarLoupeRadius).progress = radius
            val now = SystemClock.uptimeMillis()
            loupe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
            val shot = Bitmap.createBitmap(loupe.width, loupe.height, Bitmap.Config.ARGB_8888)
            loupe.draw(Canvas(shot))
            // The touch is released after the snapshot, so the next call's ACTION_DOWN starts a
            // fresh touch.
            loupe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
            // first throws if no white pixel lies within half the width, so the test fails instead
            // of returning a made-up radius.
            return (1 until loupe.width / 2).first { shot.getPixel((x + it).toInt(), y.toInt()) == Color.WHITE }
        }
        // The edge distance tracks the slider value in pixels: progress 60 puts white about 60
        // pixels out and 120 about 120, each within 3.
        assertEquals(60f, edgeAt(60).toFloat(), 3f)
        assertEquals(120f, edgeAt(120).toFloat(), 3f)
    }

    @Test
    fun downloadSavesAJpegAndOpensTheSavedImages() {
        val screen = captured()
        screen.findViewById<View>(R.id.ivDownload).tap()
        // single fails unless the download produced exactly one file in the folder.
        val saved = folder.listFiles()!!.single()
        // The name must be Image- followed by exactly nine characters, then .jpg.
        assertTrue(saved.name.matches(Regex("Image-.{9}\\.jpg")))
        // The file must begin with the JPEG signature bytes, so it was written as a JPEG and not
        // merely named like one.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), saved.readBytes().copyOf(2))
        assertEquals(SavedImagesActivity::class.java.name, nextStarted(screen)!!.component!!.className)
        // Download both opens the saved-images screen and closes the capture screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun backWithAnUnsavedPictureAsksToDiscardIt() {
        val screen = captured()
        // Back must not close the screen while the picture is unsaved. It must show the discard
        // dialog instead.
        @Suppress("DEPRECATION") screen.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.discard_changes), dialog.findViewById<TextView>(R.id.tvHeading).text.toString())
        assertFalse(screen.isFinishing)
        dialog.findViewById<View>(R.id.tv_del_delete).tap()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun savedImagesAreListedNewestFirstOpenedAndDeleted() {
        // Modification times of 100000, 200000 and 300000 ms make Image-3 the newest. A
        // newest-first list therefore puts files[2] at position 0 and files[1] at position 1.
        val files = (1..3).map { jpeg(File(folder, "Image-$it.jpg"), Color.BLUE).apply { setLastModified(it * 100_000L) } }
        val screen = Robolectric.buildActivity(SavedImagesActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerviewGalleryImages)
        // Lets the list lay out so that view holders exist for the taps below.
        idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val opened = nextStarted(screen)!!
        assertEquals(ImageMagnifierActivity::class.java.name, opened.component!!.className)
        assertEquals("Saved", opened.getStringExtra("isfrom"))
        assertEquals(files[2].absolutePath, opened.getStringExtra("Path"))

        // Position 1 is Image-2, the middle file, so deleting it leaves two rows.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_delete_Savedimg).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_del_delete).tap()
        assertFalse(files[1].exists())
        assertEquals(2, list.adapter!!.itemCount)

        screen.findViewById<View>(R.id.btn_Delete_All).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_del_delete).tap()
        // Delete All removes the folder itself, not just its files, and then closes the screen.
        assertFalse(folder.exists())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRecreatedSavedImagesScreenListsEachImageOnce() {
        (1..2).forEach { jpeg(File(folder, "Image-$it.jpg"), Color.BLUE) }
        val controller = Robolectric.buildActivity(SavedImagesActivity::class.java).setup()
        // recreate runs a full destroy and create. If the list were refilled without being cleared
        // first, it would show four rows instead of two.
        controller.recreate()
        assertEquals(2, controller.get().findViewById<RecyclerView>(R.id.recyclerviewGalleryImages).adapter!!.itemCount)
    }

    @Test
    fun withNoSavedImagesNothingFoundIsShown() {
        // Nothing has been written to the folder, so the empty-state text shows and Delete All is
        // hidden.
        val screen = Robolectric.buildActivity(SavedImagesActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvNothingFound).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btn_Delete_All).visibility)
    }
}
