/*
 * Drives the live camera screen against the provider's bound camera. It covers the tool row for
 * zoom, torch, capture, freeze and brightness, plus pinch zoom, lens switching, full screen and
 * the hand-off to the image magnifier. Before each test the camera and media permissions are
 * granted, and the activity is built and idled, so a camera is bound before any tool is tapped.
 * The camera getter reads the bound camera, letting assertions see the lens, zoom, torch and
 * exposure the screen set.
 */
package com.example.magnifyingglass

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.magnifyingglass.views.activities.imagemagnifier.ImageMagnifierActivity
import com.example.magnifyingglass.views.activities.livemagnifier.LiveMagnifierActivity
import com.example.magnifyingglass.views.activities.savingcapturedimages.ShowCapturingImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveMagnifierTest : AppTest() {
    private lateinit var live: LiveMagnifierActivity
    /**
     * A getter, so after a lens switch it returns the newly bound camera rather than the first
     * one.
     */
    private val camera get() = ProcessCameraProvider.getInstance(app).get().boundCamera!!

    @Before
    fun openLiveMagnifier() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        live = Robolectric.buildActivity(LiveMagnifierActivity::class.java).setup().get()
        idle()
    }

    private fun tool(position: Int): View =
        live.findViewById<RecyclerView>(R.id.recyclerviewTools).findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.shown() = visibility == View.VISIBLE

    @Test
    fun theToolsDriveTheCamera() {
        // Tool positions follow this order: 0 zoom, 1 flash, 2 capture, 3 freeze, 4 brightness.
        // The other tests tap tools by these indices.
        assertEquals(listOf("Zoom", "Flash off", "Capture", "Freeze", "Brightness"),
            (0..4).map { tool(it).findViewById<TextView>(R.id.tvTools).text.toString() })

        tool(0).tap()
        assertTrue(live.findViewById<View>(R.id.llZoom).shown())
        // Progress 50 gives linear zoom 0.5, so the slider acts as a percentage of the zoom range.
        live.findViewById<SeekBar>(R.id.seekbarZooming).progress = 50
        assertEquals(0.5f, camera.cameraInfo.zoomState.value!!.linearZoom, 0.01f)
        tool(0).tap()
        assertTrue(!live.findViewById<View>(R.id.llZoom).shown())

        tool(1).tap()
        // Torch state 1 is on and 0 is off. The tool's label flips with it.
        assertEquals(1, camera.cameraInfo.torchState.value)
        assertEquals("Flash on", tool(1).findViewById<TextView>(R.id.tvTools).text.toString())
        tool(1).tap()
        assertEquals(0, camera.cameraInfo.torchState.value)

        tool(4).tap()
        assertTrue(live.findViewById<View>(R.id.llBrightness).shown())
        // Brightness progress becomes the exposure compensation index unchanged: progress 3 gives
        // index 3.
        live.findViewById<SeekBar>(R.id.seekbarBrightness).progress = 3
        assertEquals(3, camera.cameraInfo.exposureCompensationIndex)
    }

    @Test
    fun aPinchZoomsIn() {
        val before = camera.cameraInfo.zoomState.value!!.zoomRatio
        val t = SystemClock.uptimeMillis()
        // Two finger pointers with ids 0 and 1. event uses the first pointers of them and places
        // each at the given x on a fixed y of 400.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun event(action: Int, pointers: Int, vararg xs: Float) = MotionEvent.obtain(t, t, action, pointers,
            props.copyOf(pointers).requireNoNulls(), Array(pointers) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 400f } },
            0, 0, 1f, 1f, 0, 0, 0, 0)
        live.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 1, 200f))
        // The pointer index 1 is shifted into the action to mark the second finger going down.
        live.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 200f, 300f))
        // The fingers move apart by 20 px per step, from 100 px to 300 px apart after ten steps.
        // The zoom ratio is expected to rise by more than half.
        for (step in 1..10) live.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 2, 200f - step * 10, 300f + step * 10))
        assertTrue(camera.cameraInfo.zoomState.value!!.zoomRatio > before * 1.5f)
    }

    @Test
    fun switchingCameraFullScreenAndTheGallery() {
        live.findViewById<View>(R.id.ivCameraLiveMagnifier).tap()
        assertEquals(CameraSelector.LENS_FACING_FRONT, camera.lensFacing)

        live.findViewById<View>(R.id.ivFullScreenLiveMagnifier).tap()
        assertTrue(!live.findViewById<View>(R.id.clBottom).shown())
        live.findViewById<View>(R.id.ivExitFullScreenLiveMagnifier).tap()
        assertTrue(live.findViewById<View>(R.id.clBottom).shown())

        // The gallery button hands off with isfrom set to LiveMagnifier and finishes the live
        // screen.
        live.findViewById<View>(R.id.ivGalleryLiveMagnifier).tap()
        val gallery = nextStarted(live)!!
        assertEquals(ImageMagnifierActivity::class.java.name, gallery.component!!.className)
        assertEquals("LiveMagnifier", gallery.getStringExtra("isfrom"))
        assertTrue(live.isFinishing)

        // Opened from the live magnifier, the image magnifier starts the picker at once.
        // Cancelling the picker sends the user back to the live screen and finishes the magnifier.
        val magnifier = Robolectric.buildActivity(ImageMagnifierActivity::class.java, gallery).setup().get()
        val request = shadowOf(magnifier).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(magnifier).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(LiveMagnifierActivity::class.java.name, nextStarted(magnifier)!!.component!!.className)
        assertTrue(magnifier.isFinishing)
    }

    @Test
    fun captureOpensTheCapturedPictureAndFreezeHoldsTheFrame() {
        tool(2).tap()
        // Capture finishes asynchronously, so the looper is idled before the started activity and
        // finalUri are read.
        idle(100)
        assertEquals(ShowCapturingImageActivity::class.java.name, nextStarted(live)!!.component!!.className)
        // finalUri is a file Uri, so its path is decoded directly to check the saved picture's
        // width.
        val picture = File(LiveMagnifierActivity.finalUri!!.path!!).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(1200, picture.width)

        tool(3).tap()
        // Freeze swaps the live preview for a still image view once a frame arrives, and relabels
        // the tool Unfreeze.
        waitUntil { live.findViewById<android.widget.ImageView>(R.id.ivPreviewView).drawable != null }
        assertTrue(live.findViewById<View>(R.id.ivPreviewView).shown())
        assertTrue(!live.findViewById<View>(R.id.previewView).shown())
        assertEquals("Unfreeze", tool(3).findViewById<TextView>(R.id.tvTools).text.toString())
        tool(3).tap()
        assertTrue(live.findViewById<View>(R.id.previewView).shown())
        assertTrue(!live.findViewById<View>(R.id.ivPreviewView).shown())
    }

    @Test
    fun aFreezeThatGetsNoPictureReturnsToTheLivePreview() {
        // Setting camera.frame to a path that was never written means freeze gets no picture.
        System.setProperty("camera.frame", File(app.cacheDir, "missing.jpg").path)
        tool(3).tap()
        // The latest dialog must no longer be showing, and the preview, gallery row and Freeze
        // label must be back.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        assertTrue(live.findViewById<View>(R.id.previewView).shown())
        assertTrue(live.findViewById<View>(R.id.llgallery).shown())
        assertEquals("Freeze", tool(3).findViewById<TextView>(R.id.tvTools).text.toString())
        tool(1).tap()
        assertEquals(1, camera.cameraInfo.torchState.value) // the flash is no longer blocked
    }
}
