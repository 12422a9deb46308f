/*
 * Stand-in for CameraX (androidx.camera.core) together with the camera device, which these
 * machines don't have (CameraX binds nothing without one). A bound camera's controls keep the zoom,
 * torch and exposure asked for. takePicture writes a real JPEG of the frame the camera "sees": the
 * image file that the system property camera.frame names, else a plain grey frame at the requested
 * resolution.
 */
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.concurrent.Executor

class ZoomState(val zoomRatio: Float, val linearZoom: Float)

class CameraInfo internal constructor() {
    val zoomState: LiveData<ZoomState> = MutableLiveData(ZoomState(1f, 0f))
    val torchState: LiveData<Int> = MutableLiveData(0)
    var exposureCompensationIndex = 0
        internal set
}

class CameraControl internal constructor(private val info: CameraInfo) {
    /**
     * Fixed at 8 here; in CameraX the range comes from the camera. Linear 0.5 gives 1 + 0.5 × 7 =
     * 4.5, and setZoomRatio(4.5f) maps back to 0.5.
     */
    private val maxZoomRatio = 8f

    fun setLinearZoom(linearZoom: Float) {
        val linear = linearZoom.coerceIn(0f, 1f)
        (info.zoomState as MutableLiveData).value = ZoomState(1f + linear * (maxZoomRatio - 1f), linear)
    }

    fun setZoomRatio(ratio: Float) = setLinearZoom((ratio - 1f) / (maxZoomRatio - 1f))

    fun enableTorch(torch: Boolean) {
        (info.torchState as MutableLiveData).value = if (torch) 1 else 0
    }

    fun setExposureCompensationIndex(value: Int) {
        // Any index is kept here, while CameraX fails the call for one outside the camera's
        // exposure range.
        info.exposureCompensationIndex = value
    }
}

class Camera internal constructor(val lensFacing: Int) {
    val cameraInfo = CameraInfo()
    val cameraControl = CameraControl(cameraInfo)
}

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
    }
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(width: Int, height: Int)
    }

    fun setSurfaceProvider(provider: SurfaceProvider) = provider.onSurfaceRequested(1200, 1200)

    class Builder {
        fun build() = Preview()
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)

class ImageCapture private constructor(private val resolution: Size) : UseCase() {
    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(output: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        try {
            val frame = System.getProperty("camera.frame")?.let { File(it).inputStream().use(BitmapFactory::decodeStream) }
                ?: Bitmap.createBitmap(resolution.width, resolution.height, Bitmap.Config.ARGB_8888)
                    .apply { eraseColor(Color.GRAY) }
            options.file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file))) }
        } catch (e: Exception) {
            executor.execute { callback.onError(ImageCaptureException(ERROR_FILE_IO, e.message ?: "", e)) }
        }
    }

    class Builder {
        private var resolution = Size(640, 480)
        /**
         * The flash mode is dropped here; CameraX's builder keeps it for captures.
         */
        fun setFlashMode(flashMode: Int) = this
        fun setTargetResolution(resolution: Size) = apply { this.resolution = resolution }
        fun build() = ImageCapture(resolution)
    }

    companion object {
        const val FLASH_MODE_OFF = 2
        const val ERROR_FILE_IO = 1
    }
}
