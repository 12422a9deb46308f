/*
 * Shows the permission screen and sends the user on to the home screen or the subscription screen.
 * The runtime permissions it asks for depend on the API level: camera, notifications and media
 * images from API 33 on, and camera plus external storage below that. The same routing rule
 * appears in three places: a granted request, the "not now" tap and the back press. If
 * isAlreadyPurchased is true the user goes to HomeActivity and this screen finishes. Otherwise
 * SubscriptionActivity opens with the "PERMISSION" extra set to "fromPermission".
 */
package com.example.magnifyingglass.views.activities.grantPermissionActivity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.magnifyingglass.databinding.ActivityGrantPermissionBinding
import com.example.magnifyingglass.utilz.checkAndRequestPermissions
import com.example.magnifyingglass.utilz.enableEdgeToEdge
import com.example.magnifyingglass.utilz.isAlreadyPurchased
import com.example.magnifyingglass.utilz.onSingleClick
import com.example.magnifyingglass.utilz.setInsets
import com.example.magnifyingglass.views.activities.home.HomeActivity
import com.example.magnifyingglass.views.activities.subscription.SubscriptionActivity

@Suppress("DEPRECATION")
class GrantPermissionActivity : AppCompatActivity() {
    /**
     * The binding is inflated lazily on first use, so edge-to-edge setup, setContentView and
     * setInsets in onCreate all work on the same root view.
     */
    private val mBinding : ActivityGrantPermissionBinding by lazy { ActivityGrantPermissionBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enableEdgeToEdge(mBinding.root)
        setContentView(mBinding.root)
        setInsets(mBinding.root)

        init()
        listeners()
    }
    private fun init() {
        // PermissionViewthree is shown only on API 33+, the level at which checkPermission asks
        // for POST_NOTIFICATIONS and READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            mBinding.PermissionViewthree.visibility = View.VISIBLE
        }
    }

    private fun listeners() {
        mBinding.btnAllowAllPermissions.onSingleClick {
            checkPermission()
        }
        mBinding.tvNotnow.onSingleClick {
            // Skips the request entirely and uses the same routing as a granted request.
            if(isAlreadyPurchased(this))
            {
                startActivity(Intent(this,HomeActivity::class.java))
                finish()
            }else{
                // This branch does not finish the activity, so the permission screen stays beneath
                // SubscriptionActivity.
                startActivity(Intent(this,SubscriptionActivity::class.java).putExtra("PERMISSION","fromPermission"))
            }
        }
    }

    private fun checkPermission() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
            val permissionList = arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_IMAGES
            )
            // The callback gets true only when the request succeeds. On false nothing happens and
            // the user stays here to try again.
            checkAndRequestPermissions(permissionList) {
                if (it) {
                    if(isAlreadyPurchased(this))
                    {
                        startActivity(Intent(this,HomeActivity::class.java))
                        finish()
                    }else{
                        startActivity(Intent(this,SubscriptionActivity::class.java).putExtra("PERMISSION","fromPermission"))
                    }
                }
            }
        } else{
            // Below API 33, storage access goes through READ/WRITE_EXTERNAL_STORAGE instead of the
            // media and notification permissions.
            val permissionList = arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            checkAndRequestPermissions(permissionList) {
                if (it) {
                    if(isAlreadyPurchased(this))
                    {
                        startActivity(Intent(this,HomeActivity::class.java))
                        finish()
                    }else{
                        startActivity(Intent(this,SubscriptionActivity::class.java).putExtra("PERMISSION","fromPermission"))
                    }
                }
            }

        }
    }
    /**
     * Back never just closes the screen. It routes like "not now", but it finishes in both
     * branches.
     */
    override fun onBackPressed() {
        if(isAlreadyPurchased(this))
        {
            startActivity(Intent(this,HomeActivity::class.java))
            finish()
        }else
        {
            startActivity(Intent(this,SubscriptionActivity::class.java).putExtra("PERMISSION","fromPermission"))
            finish()
        }
    }

}
