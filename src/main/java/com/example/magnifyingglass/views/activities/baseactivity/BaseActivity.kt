/*
 * Base class for activities that share locale handling, two view models and a gallery-permission
 * flow. The stored language is applied twice: attachBaseContext wraps the base context before
 * anything inflates, and onAttachedToWindow passes it again to changeLocale. Subclasses supply
 * pickGalleryImage, which runs only after access is granted. When storage access is refused and no
 * rationale would be shown, a dialog leads the user to the app's settings page.
 */
package com.example.magnifyingglass.views.activities.baseactivity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.example.magnifyingglass.R
import com.example.magnifyingglass.remote.RemoteViewModel
import com.example.magnifyingglass.utilz.LocaleHelper
import com.example.magnifyingglass.utilz.changeLocale
import com.example.magnifyingglass.utilz.checkAndRequestPermissions
import com.example.magnifyingglass.utilz.checkBuildVersionTIRAMISU
import com.example.magnifyingglass.utilz.getLanguageCode
import com.example.magnifyingglass.views.activities.livemagnifier.viewmodel.ToolsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseActivity : AppCompatActivity() {
    val toolsViewModel: ToolsViewModel by viewModel()
    val remoteConfigViewModel: RemoteViewModel by viewModel()
    override fun attachBaseContext(newBase: Context?) {
        val lang = newBase?.getLanguageCode()
        // Both newBase and its language code must be non-null. Otherwise the !! operators throw
        // before super is called, and the activity cannot start.
        super.attachBaseContext(LocaleHelper.updateLocale(newBase!!, lang!!))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change. The first
        // access to the Koin-delegated property here is what resolves toolsViewModel.
        toolsViewModel.getListLiveMagnifierTools(this@BaseActivity)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val lang = getLanguageCode()
        Log.d("TAGLANG", "onAttachedToWindow:   $lang ")
        changeLocale(this, lang)
    }

    abstract fun pickGalleryImage()

    /**
     * This is a property initializer, so it is registered when the activity is constructed. Result
     * launchers must be registered before the activity reaches STARTED.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissions.entries.forEach {
                Log.d("TAG", "${it.key} = ${it.value}")
            }
            // Both legacy storage grants must be true. A permission missing from the result map
            // gives null, which fails the check and falls to the else branch.
            if (permissions[READ_EXTERNAL_STORAGE] == true && permissions[WRITE_EXTERNAL_STORAGE] == true) {
                pickGalleryImage()
            } else {
                // Rationale no longer shown means the user denied permanently; send them to settings
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, READ_EXTERNAL_STORAGE)) {
                    permanentlyDeniedPermission(R.string.setting)
                }
            }
        }

    fun changeStatusbarColor() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.tool_bar_color)
    }

    fun checkGalleryPermissions() {
        // When checkBuildVersionTIRAMISU is true, only READ_MEDIA_IMAGES is requested. Otherwise
        // both read and write storage are requested. In either case, a false status leaves the
        // picker unopened.
        if (checkBuildVersionTIRAMISU()) {
            checkAndRequestPermissions(arrayListOf(READ_MEDIA_IMAGES), onPermissionStatus = {
                if (it) pickGalleryImage()
            })
        } else {
            checkAndRequestPermissions(arrayListOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), onPermissionStatus = {
                if (it) pickGalleryImage()
            })
        }
    }

    /**
     * The body argument is a string resource id. The positive button opens this package's details
     * screen through a package: URI, and the negative button only dismisses. Because of
     * setCancelable(false), back and outside taps cannot close the dialog.
     */
    private fun permanentlyDeniedPermission(body: Int) {
        val builder = AlertDialog.Builder(this)
            .setTitle("Permissions Required")
        builder.setMessage(body)
        builder.setPositiveButton(this.resources.getString(R.string.setting_btn)) { _, _ ->
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }.setNegativeButton(this.resources.getString(R.string.cancel)) { _, _ ->
        }.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
    }

}
