/*
 * Collects app-wide helpers for a magnifier app: system-bar and inset setup, preference-backed
 * flags and language code, permission checks and requests, network checks, share and email
 * intents, and image decoding. Most are extension functions, so any Context or Activity can call
 * them directly. Several share process-wide mutable state at file level: the one loading Dialog
 * that showProgressDialog creates and dismissLoadingDialog clears, plus counters and flags any
 * caller may read or write. All preference helpers go through one private preferences file, so
 * values stored by setLetsStart or setLanguageCode are read back by their getters. changeLocale
 * then applies a language code to a context's resources.
 */
package com.example.magnifyingglass.utilz

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity

import com.example.magnifyingglass.R
import com.example.magnifyingglass.model.ChangeLanguage
import com.example.magnifyingglass.views.activities.livemagnifier.model.LiveMagnifierModel
import com.permissionx.guolindev.PermissionX

import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Pads the view's bottom by the system bars' bottom inset, then draws status bar icons for a dark
 * background and navigation bar icons for a light one.
 */
fun Activity.setInsets(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.updatePadding(
            bottom = systemBars.bottom
        )
        // Returning CONSUMED stops the insets from reaching child views, so only this view's
        // bottom padding accounts for them.
        WindowInsetsCompat.CONSUMED
    }

    val window = this.window
    val decorView: View = window.decorView
    val controller = WindowCompat.getInsetsController(window, decorView)
    controller.isAppearanceLightStatusBars = false
    controller.isAppearanceLightNavigationBars = true
}

fun Window.enableEdgeToEdge(rootView: View) {
    // Runs only on API 35 and above; on older versions the window is left unchanged. The
    // controller is built from rootView, so if the view is not attached yet, the same steps are
    // deferred until it is.
    if (Build.VERSION.SDK_INT >= 35) {
        if (rootView.isAttachedToWindow) {
            WindowCompat.setDecorFitsSystemWindows(this, false)
            val controller = WindowInsetsControllerCompat(this, rootView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // With this behavior a swipe from the screen edge shows the bars for a short time, and
            // they then hide again on their own.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so the setup runs once and later
                    // re-attachments do not hide the bars again.
                    rootView.removeOnAttachStateChangeListener(this)
                    WindowCompat.setDecorFitsSystemWindows(this@enableEdgeToEdge, false)
                    val controller = WindowInsetsControllerCompat(this@enableEdgeToEdge, rootView)
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    controller.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }


                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }
}

/**
 * Every preference helper in this file shares this one file, so their keys must stay distinct.
 */
private const val SHARED_PREFERENCES_NAME = "PreferencesUtil.Magnifying_Glass"
fun Context.getSharedPreferences(): SharedPreferences {
    return getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )
}

private const val PREF_PARAM_LETS_START = "LetsStart"

fun Context.setLetsStart(letsGo: Boolean) {
    // apply() writes in the background, and the in-memory value is visible to getLetsStart at
    // once.
    getSharedPreferences().edit().putBoolean(PREF_PARAM_LETS_START, letsGo).apply()

}

/**
 * Returns false until setLetsStart has stored a value.
 */
fun Context.getLetsStart(): Boolean {
    return getSharedPreferences().getBoolean(PREF_PARAM_LETS_START, false)
}

/**
 * True only when camera, read storage and write storage are all granted; the && chain stops at the
 * first denied permission.
 */
fun Context.checkPermissions(): Boolean {
    return (ContextCompat.checkSelfPermission(
        this, Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED)
}

fun Context.privacyPolicy() {
    val url = ""
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse(url)
    startActivity(i)
}

/**
 * Returns false when there is no active network or it has no capabilities. Otherwise, only a Wi-Fi
 * or cellular transport counts, so a network with only another transport reads as offline. This
 * checks the transport type, not whether the internet can actually be reached.
 */
fun Context.isNetworkAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var result = false
    val networkCapabilities = cm.activeNetwork ?: return false
    val actNw = cm.getNetworkCapabilities(networkCapabilities) ?: return false
    result = when {
        //for check internet over Wi-Fi
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        //for check internet over Mobile Data
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        else -> false
    }
    return result
}

/**
 * Pairs each localized display name with a two-letter language code of the kind changeLocale
 * accepts; the list order is the order in which entries are added.
 */
fun Context.getLanguageItemList(): MutableList<ChangeLanguage> {
    val list: MutableList<ChangeLanguage> = mutableListOf()
    list.add(ChangeLanguage(getString(R.string.english), "en"))
    list.add(ChangeLanguage(getString(R.string.hindi), "hi"))
    list.add(ChangeLanguage(getString(R.string.arabic), "ar"))
    list.add(ChangeLanguage(getString(R.string.african), "af"))
    list.add(ChangeLanguage(getString(R.string.Amharic), "am"))
    list.add(ChangeLanguage(getString(R.string.bengali), "bn"))
    list.add(ChangeLanguage(getString(R.string.spanish), "es"))
    list.add(ChangeLanguage(getString(R.string.turkish), "tr"))
    list.add(ChangeLanguage(getString(R.string.urdu), "ur"))
    list.add(ChangeLanguage(getString(R.string.french), "fr"))
    list.add(ChangeLanguage(getString(R.string.italian), "it"))
    list.add(ChangeLanguage(getString(R.string.persian), "fa"))
    list.add(ChangeLanguage(getString(R.string.russian), "ru"))
    list.add(ChangeLanguage(getString(R.string.chinese), "zh"))
    return list
}

/**
 * Builds the five tools in a fixed order (zoom at index 0, brightness at index 4), each with an
 * icon, a localized label and a false flag.
 */
fun getTools(context: Context): ArrayList<LiveMagnifierModel> {
    val list = ArrayList<LiveMagnifierModel>()
    list.add(LiveMagnifierModel(R.drawable.ic_live_zoom_off, context.resources.getString(R.string.zoom), false))
    list.add(LiveMagnifierModel(R.drawable.ic_flash_off, context.resources.getString(R.string.flashoff), false))
    list.add(LiveMagnifierModel(R.drawable.ic_captured_images, context.resources.getString(R.string.capture), false))
    list.add(LiveMagnifierModel(R.drawable.ic_freeze_off, context.resources.getString(R.string.freeze), false))
    list.add(LiveMagnifierModel(R.drawable.ic_brightness_off, context.resources.getString(R.string.brightness), false))

    return list
}

/**
 * Asks the media scanner to rescan the path, with no MIME type and no callback, so a file already
 * deleted from disk can be dropped from the media index.
 */
fun Context.removeMedia(path: String) {
    MediaScannerConnection.scanFile(this, arrayOf(path), null, null)
}

/**
 * On API 28 and above, ImageDecoder is used and a null uri gives null; older versions use
 * MediaStore.getBitmap. Any exception leaves the result null.
 */
fun Context.getBitmapFromUri(uri: Uri?, onDissmiss: () -> Unit): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        bitmap = if(Build.VERSION.SDK_INT >= 28) {
            uri?.let { ImageDecoder.createSource(this.contentResolver, it)
                ?.let { it1 -> ImageDecoder.decodeBitmap(it1) }
            }
        } else {
            MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
        }
    } catch (e: Exception){

    }
    // Runs whether decoding succeeded or failed, and before returning, so callers can close a
    // progress indicator on both paths.
    onDissmiss.invoke()
    return bitmap
}

/**
 * Only one loading dialog is tracked at a time: each showProgressDialog call replaces this
 * reference, and dismissLoadingDialog acts only on the dialog stored last.
 */
var dialog: Dialog? = null
/**
 * The context must be able to show a window, such as an Activity, for the dialog to display.
 */
fun Context.showProgressDialog(text: String) {
    dialog = Dialog(this)
    dialog?.setContentView(R.layout.loading_dialog)
    val window = dialog?.window
    // A transparent window background lets only the layout's own drawn shape show.
    window?.setBackgroundDrawableResource(android.R.color.transparent)

    // Back presses and outside touches cannot close the dialog; dismissLoadingDialog is the way to
    // close it.
    dialog?.setCancelable(false)
    // The loading_dialog layout must contain tvShowAds, or this line throws.
    dialog!!.findViewById<TextView>(R.id.tvShowAds).text = text
    dialog?.show()
}

fun dismissLoadingDialog() {
    dialog?.let {
        if (it.isShowing) {
            it.dismiss()
        }
    }
    // Clearing the reference keeps later calls from touching a dismissed dialog and stops holding
    // its context.
    dialog = null
}


/**
 * Each listener keeps its own lastClickTime and drops clicks that come within debounceTime ms of
 * the last accepted one. For example, with an accepted click at 5000 ms, a click at 5600 (600 <
 * 1000) is dropped, while one at 6100 (1100) runs.
 */
fun View.onSingleClick(debounceTime: Long = 1000, action: () -> Unit) {
    setOnClickListener(object: View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            // Only accepted clicks update the timestamp, taken after the action returns, so
            // dropped clicks never extend the waiting window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Top-level mutable flags, shared by every caller in the process; they reset only when reassigned
 * or when the process restarts.
 */
var checkFreezingsinadaptertrue = false
var zoomSelected = false
var isBrightness = false


/**
 * For content URIs, asks the ContentResolver. Otherwise, looks up the URL's file extension,
 * lowercased because MimeTypeMap keys are lowercase. Returns null when the type is unknown or
 * there is no extension.
 */
fun Context.getMimeType(uri: Uri): String? {
    val mimeType: String? = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        val cr: ContentResolver = this.contentResolver
        cr.getType(uri)
    } else {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(
            uri.toString())
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            fileExtension.lowercase()
        )
    }
    return mimeType
}

/**
 * First tries a send intent bound to one fixed mail app package; FLAG_ACTIVITY_NEW_TASK lets it
 * start from a non-activity context. If starting fails, for example because that app is missing,
 * the fallback below runs.
 */
fun Context.sendEmail(text: String) {
    val TO = arrayOf("feedback@mail.example")

    try {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        emailIntent.type = "plain/text"
        emailIntent.setPackage("com.google.android.gm")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Magnifying Glass")
        emailIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(emailIntent)
    } catch (exception: Exception){
        // A mailto URI with ACTION_SENDTO limits handlers to email apps; the recipient and subject
        // are URI-encoded into the data.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(
                "mailto:${Uri.encode(TO[0])}?subject=${
                    Uri.encode(
                        "Magnifier Glass App Feedback"
                    )
                }"
            )
            putExtra(Intent.EXTRA_SUBJECT, "Magnifying Glass")
            putExtra(Intent.EXTRA_TEXT, text)
        }
        try {
            startActivity(Intent.createChooser(emailIntent, "Send email using..."))
        } catch (e: ActivityNotFoundException) {
            // Reached only when no app can handle the mailto chooser either.
            showToast("No email clients installed.")
        }
    }

}


private fun isPackageInstalled(packageManager: PackageManager, packageName: String): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
/**
 * Held as a #RRGGBB color string; it is var, so it can be reassigned at runtime.
 */
var NATIVE_AD_COLOR = "#FF663F"


/**
 * Falls back to the device locale's language until setLanguageCode stores one; the non-null
 * default is what the !! relies on.
 */
fun Context.getLanguageCode(): String{
    val language = Locale.getDefault().language
    return getSharedPreferences().getString("languageCode", language)!!
}

fun Context.setLanguageCode(languageCode: String){
    getSharedPreferences().edit().putString("languageCode", languageCode).apply()
}

/**
 * Changes the shared Configuration object in place and applies it with updateConfiguration. Only
 * resources read afterward use the new locale; views already inflated keep their text until they
 * are recreated.
 */
fun changeLocale(context: Context, code: String) {
    val locale = Locale(code)
    val res: Resources = context.resources
    val dm: DisplayMetrics = res.displayMetrics
    val conf: Configuration = res.configuration
    conf.locale = locale
    res.updateConfiguration(conf, dm)
}





/**
 * Constant keys and tag strings sit alongside top-level counters; the counters are process-wide
 * and start at 0 on each process start.
 */
const val savedActivity = "Saved"
var indexCounter = 0
const val userGoesFrom = "isfrom"
var savedCounter = 0
const val imageMagnifier = "ImageMagnifier"
const val liveMagnifier = "LiveMagnifier"
const val filePath = "Path"
var liveImageCounter = 0


fun Context.stringPermission(permission: String) =
    ContextCompat.checkSelfPermission(this,permission) == PackageManager.PERMISSION_GRANTED

/**
 * PermissionX shows an explanation dialog for denied permissions that can still be requested, and
 * a settings dialog for ones that can no longer be requested. The optional callback gets true only
 * when every listed permission is granted.
 */
fun FragmentActivity.checkAndRequestPermissions(
    permissionList: ArrayList<String>, onPermissionStatus: ((Boolean) -> Unit)? = null
) {
    PermissionX.init(this).permissions(permissionList)
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "Please Allow Permissions",
                "OK",
                "Cancel"
            )
        }.onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "You need to allow necessary permissions in Settings manually",
                "OK",
                "Cancel"
            )
        }.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                onPermissionStatus?.let { it(true) }
            } else {
                onPermissionStatus?.let { it(false) }
            }
        }
}
/**
 * Returns false below API 33 whatever the grant state, because both conditions must hold.
 */
fun Activity.checkPermission() = ContextCompat.checkSelfPermission(
    this, Manifest.permission.POST_NOTIFICATIONS
) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU


/**
 * On API 33 and above, checks READ_MEDIA_IMAGES; below that, checks READ_EXTERNAL_STORAGE,
 * following the storage permission split at that level.
 */
fun Activity.checkStoragePermission(): Boolean {
    return if (checkBuildVersionTIRAMISU()) {
        ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}
fun checkBuildVersionTIRAMISU() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/**
 * The shared text includes a store listing built from this app's own packageName; no chooser is
 * wrapped around the intent.
 */
fun Context.shareApp() {
    val sharingIntent = Intent()
    sharingIntent.action = Intent.ACTION_SEND
    sharingIntent.putExtra(
        Intent.EXTRA_TEXT,
        "Download The App Magnifying Glass: https://play.google.com/store/apps/details?id=$packageName"
    )
    sharingIntent.type = "text/plain"
    startActivity(sharingIntent)
}
fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Computes the diagonal in inches as sqrt((w/xdpi)² + (h/ydpi)²). For example, 1080×2400 px at 400
 * dpi gives 2.7 and 6.0, and sqrt(7.29 + 36) ≈ 6.58.
 */
fun Activity.checkScreenDimension(): Double {
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    val width = dm.widthPixels
    val height = dm.heightPixels
    val wi = width.toDouble() / dm.xdpi.toDouble()
    val hi = height.toDouble() / dm.ydpi.toDouble()
    val x = wi.pow(2.0)
    val y = hi.pow(2.0)
    return sqrt(x + y)

}

/**
 * Like isNetworkAvailable, but a VPN transport also counts as online, and the detected type is
 * logged. A null capabilities result returns false.
 */
fun Context.isOnline(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
    if (capabilities != null) {
        when { capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI
        ) -> { Log.e("tagInternet", "NetworkType : WIFI")
            return true
        }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> { Log.e("tagInternet", "NetworkType : CELLULAR")
                return true
            }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> { Log.e("tagInternet", "NetworkType : VPN")
                return true
            }
            else -> { Log.e("tagInternet", "No internet connection ") }
        }
    }
    return false
}


/**
 * Reads the isPurchased flag through a TinyDB built on the application context; each call creates
 * a new instance.
 */
fun Context.isAlreadyPurchased(): Boolean {
    val tinyDB = TinyDB(this.applicationContext)
    return tinyDB.getBoolean("isPurchased")
}

/**
 * The extension function and this top-level function would both be isAlreadyPurchased(Context) on
 * the JVM, so this one gets a different JVM name.
 */
@JvmName("isAlreadyPurchasedOf")
fun isAlreadyPurchased(context: Context) = context.isAlreadyPurchased()
