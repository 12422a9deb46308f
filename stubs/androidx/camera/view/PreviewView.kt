/*
 * Stand-in for CameraX's PreviewView (see androidx/camera/core/Camera.kt): with no camera device
 * there is no video stream; the view stays a plain dark surface.
 */
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Only paints it dark gray; CameraX shows camera frames.
     */
    val surfaceProvider = Preview.SurfaceProvider { _, _ -> setBackgroundColor(Color.DKGRAY) }
}
