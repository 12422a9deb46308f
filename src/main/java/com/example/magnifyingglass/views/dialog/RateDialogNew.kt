/*
 * Builds and shows a rating dialog from a layout resource and routes the submit button by star
 * count. onRatingChanged sets isRateUs for four stars or more and relabels the submit button. On
 * submit, the dialog either opens the Play Store page for this package or starts an email through
 * sendEmail. The action callback receives true after the store is opened and false on "not now";
 * the email path does not invoke it. The views are looked up only in createRateUsDialog, so rating
 * changes update the button only after that call.
 */
package com.example.magnifyingglass.views.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import com.example.magnifyingglass.R
import com.example.magnifyingglass.utilz.sendEmail
import com.google.android.material.textfield.TextInputEditText

class RateDialogNew(var context: Context) : RatingBar.OnRatingBarChangeListener {

    private var dialog: Dialog? = null
    private var rating: RatingBar? = null
    private var submitRatingBtn: TextView? = null
    private var notNowButton: TextView? = null
    private var isRateUs = false

    private var rateTxt: TextInputEditText? = null

    /**
     * Optional listener for the user's choice; left null, nothing is reported.
     */
    var action: ((Boolean) -> Unit)? = null



    fun createRateUsDialog() {
        dialog = Dialog(context)
        dialog!!.setContentView(R.layout.rateus_dialog)
        dialog!!.setCancelable(true)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        submitRatingBtn = dialog!!.findViewById<TextView?>(R.id.RateNow)
        notNowButton = dialog!!.findViewById<TextView?>(R.id.btnCancel)

        rating = dialog!!.findViewById<RatingBar?>(R.id.rating_bar)
        rating?.onRatingBarChangeListener = this
        // Set after the listener is attached, so onRatingChanged runs at once and the dialog opens
        // with isRateUs true and the rate-us label.
        rating?.rating = 5.0f

        notNowButton!!.setOnClickListener {
            action?.invoke(false)
            dialog?.dismiss()
        }

        submitRatingBtn!!.setOnClickListener {
            // With zero stars, submit shows a toast and keeps the dialog open.
            if (rating?.rating == 0.0f) {
                Toast.makeText(context, "please select first!!!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (isRateUs) {
                rateUs(context)
                action?.invoke(true)
            } else {
                context.sendEmail("")
            }
            dialog?.dismiss()
        }
        dialog!!.show()
        // Width fills the screen and height wraps the content; this is applied after show().
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {

        // The float is truncated. For example, 3.5 stars becomes 3 and selects feedback, while 4.0
        // becomes 4 and selects rate us.
        val r = rating.toInt()
        if (r > 0) {
            if (r < 4) {
                isRateUs = false
                submitRatingBtn?.setVisibility(View.VISIBLE)
                submitRatingBtn?.setText(context.getString(R.string.feedback))
            } else {
                isRateUs = true
                submitRatingBtn?.setVisibility(View.VISIBLE)
                submitRatingBtn?.setText(context.getString(R.string.rate_us))
            }
        } else {
            // With zero stars, the submit button is hidden and only "not now" remains.
            submitRatingBtn?.setVisibility(View.GONE)
            submitRatingBtn?.setVisibility(View.GONE)
            notNowButton?.visibility = View.VISIBLE

        }
    }

    private fun rateUs(context: Context) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            )
        )
    }
}
