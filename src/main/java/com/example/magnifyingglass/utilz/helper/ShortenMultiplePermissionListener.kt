/*
 * Implementers only need onPermissionsChecked: the rationale step is answered by continuing the
 * request with no explanation shown, and a null token is ignored.
 */
package com.example.magnifyingglass.utilz.helper

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * A Dexter listener whose subclasses only handle the result: the rationale callback lets the
 * request go on.
 */
abstract class ShortenMultiplePermissionListener : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }
}
