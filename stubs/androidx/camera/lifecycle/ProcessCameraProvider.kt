/*
 * Stand-in for CameraX's ProcessCameraProvider (see androidx/camera/core/Camera.kt): binding gives
 * a stand-in camera for the selected lens.
 */
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    var boundCamera: Camera? = null
        private set

    /**
     * Owner and use cases are ignored, unlike CameraX, which binds them to the owner's lifecycle.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera =
        Camera(selector.lensFacing).also { boundCamera = it }

    fun unbindAll() {
        boundCamera = null
    }

    companion object {
        private val provider = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().apply { set(provider) }
    }
}
