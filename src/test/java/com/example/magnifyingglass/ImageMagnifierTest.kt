/*
 * Covers the image magnifier screen, which takes its picture from the gallery picker, from the
 * live-magnifier hand-off, or from a saved file path in the intent. screen builds it with the
 * isfrom and Path extras. gradient writes a picture whose colour encodes its x position. pick
 * answers the screen's pending GET_CONTENT request with a file Uri and then lets the looper run.
 * The loupe's drawable is filled later, so tests wait for a BitmapDrawable before reading rotation
 * or pixels.
 */
package com.example.magnifyingglass

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import com.example.magnifyingglass.customview.MyCustomLoupeView
import com.example.magnifyingglass.views.activities.imagemagnifier.ImageMagnifierActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

/**
 * Native graphics mode gives real pixels for the gradient file and for the drawn loupe.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageMagnifierTest : AppTest() {

    /**
     * path defaults to null, which puts a null Path extra. Only the Saved case passes a real file
     * path.
     */
    private fun screen(from: String, path: String? = null) = Robolectric.buildActivity(
        ImageMagnifierActivity::class.java,
        Intent(app, ImageMagnifierActivity::class.java).putExtra("isfrom", from).putExtra("Path", path)
    ).setup().get()

    /** An image whose red channel grows from left to right, so a colour tells where it came from. */
    private fun gradient(name: String, format: Bitmap.CompressFormat): File {
        val image = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
        // Red equals x and blue equals 255 - x. At x = 100 the pixel is rgb(100, 0, 155).
        for (x in 0 until 256) for (y in 0 until 256) image.setPixel(x, y, Color.rgb(x, 0, 255 - x))
        // Quality 100 keeps the JPEG copy close to the exact gradient.
        return File(app.cacheDir, name).apply { outputStream().use { image.compress(format, 100, it) } }
    }

    private fun pick(screen: Activity, file: File) {
        // This takes the next pending request, so each pick needs a new tap that starts a fresh
        // one.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    private val Activity.loupe get() = findViewById<MyCustomLoupeView>(R.id.imageViewLoupe)

    @Test
    fun anImagePickedFromTheGalleryIsShownRotatedAndRemoved() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = screen("ImageMagnifier")
        screen.findViewById<View>(R.id.clAddImage).tap()
        // A text file returned from the picker shows the unsupported toast and leaves the
        // add-image panel visible.
        pick(screen, File(app.cacheDir, "notes.txt").apply { writeText("not an image") })
        assertEquals("file not supported", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.clAddImage).visibility)

        screen.findViewById<View>(R.id.clAddImage).tap()
        pick(screen, gradient("photo.png", Bitmap.CompressFormat.PNG))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.clAddImage).visibility)
        waitUntil { screen.loupe.drawable is BitmapDrawable }

        val rotate = screen.findViewById<View>(R.id.ivRotateImageMagnifier)
        // Each tap adds 90 degrees without wrapping back to 0, so four taps end at 360.
        val turns = (1..4).map { rotate.tap(); screen.loupe.rotation }
        assertEquals(listOf(90f, 180f, 270f, 360f), turns)

        screen.findViewById<View>(R.id.ivDelImageMagnifier).tap()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.clAddImage).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.clMagnifyingLayout).visibility)
        assertNull(screen.loupe.drawable)
    }

    @Test
    fun anImagePickedFromTheLiveMagnifierStaysWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(ImageMagnifierActivity::class.java,
            Intent(app, ImageMagnifierActivity::class.java).putExtra("isfrom", "LiveMagnifier")).setup()
        pick(controller.get(), gradient("photo.jpg", Bitmap.CompressFormat.JPEG))
        controller.recreate()
        val screen = controller.get()
        // After recreate no new picker request is started. The picked image is restored instead.
        assertNull(shadowOf(screen).nextStartedActivityForResult)
        waitUntil { screen.loupe.drawable is BitmapDrawable }
    }

    @Test
    fun theFactorSliderSetsHowMuchATouchMagnifies() {
        val screen = screen("Saved", gradient("saved.jpg", Bitmap.CompressFormat.JPEG).path)
        waitUntil { screen.loupe.drawable is BitmapDrawable }
        val loupe = screen.loupe
        val x = loupe.width / 2f
        val y = loupe.height / 2f
        fun redAt(dx: Int): Int {
            val shot = Bitmap.createBitmap(loupe.width, loupe.height, Bitmap.Config.ARGB_8888)
            loupe.draw(Canvas(shot))
            return Color.red(shot.getPixel((x + dx).toInt(), y.toInt()))
        }
        // Red difference across 60 pixels of the unmagnified view. Because red grows with x, a
        // factor-n zoom should shrink it to about plain / n.
        val plain = redAt(60) - redAt(0)
        fun spreadWithFactor(factor: Int): Int {
            screen.findViewById<SeekBar>(R.id.seekbarMagnifierFactor).progress = factor
            val now = SystemClock.uptimeMillis()
            loupe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
            val spread = redAt(60) - redAt(0)
            loupe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
            return spread
        }
        // Requiring more than 20 keeps the halves and quarters apart despite the tolerance of 3.
        // For example, plain 40 expects 20 ± 3 at factor 2 and 10 ± 3 at factor 4.
        assertTrue(plain > 20)
        assertTrue(abs(plain / 2 - spreadWithFactor(2)) <= 3)
        assertTrue(abs(plain / 4 - spreadWithFactor(4)) <= 3)
        // Once the touch is lifted, the view draws unmagnified again.
        assertEquals(plain, redAt(60) - redAt(0))
    }
}
