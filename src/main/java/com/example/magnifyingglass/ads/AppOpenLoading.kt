/*
 * Shows a full-screen white dialog over an activity, built from the LoadingAdAppFullscreen layout.
 * When splashCheck is true, the clLoading view is hidden and only the white screen remains.
 */
package com.example.magnifyingglass.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.example.magnifyingglass.databinding.LoadingAdAppFullscreenBinding

class AppOpenLoading(
    context: Activity,
    private val splashCheck: Boolean
) : Dialog(context) {
    /**
     * Lazy, so inflation waits until onCreate first reads it, using the Dialog's layoutInflater.
     */
    private val binding: LoadingAdAppFullscreenBinding by lazy {
        LoadingAdAppFullscreenBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (splashCheck) {
            binding.clLoading.visibility = View.GONE
        }
        val mWindow = window
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER)
            mWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            // MATCH_PARENT in both directions, set after setContentView, makes the dialog cover
            // the whole window instead of its default wrapped size.
            mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun dismiss() {
        // Skips super.dismiss when the dialog is not showing, so calling dismiss twice, or before
        // show, does nothing.
        if (isShowing) {
            super.dismiss()
        }
    }


}
