/*
 * Collects a free-text comment and passes it to sendEmail, or shows a toast instead when the input
 * is empty. The layout is drawn edge to edge on the binding root, and setInsets is then applied to
 * that same root after setContentView.
 */
package com.example.magnifyingglass.views.activities.feedbackActivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.magnifyingglass.databinding.ActivityFeedbackBinding
import com.example.magnifyingglass.utilz.enableEdgeToEdge
import com.example.magnifyingglass.utilz.sendEmail
import com.example.magnifyingglass.utilz.setInsets
import com.example.magnifyingglass.utilz.showToast

class FeedbackActivity : AppCompatActivity() {
    val binding by lazy {
        ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enableEdgeToEdge(binding.root)
        setContentView(binding.root)
        setInsets(binding.root)
        clicklisteners()
    }

    private fun clicklisteners() {
        binding.ivBack.setOnClickListener { super.onBackPressed() }
        binding.feedbackBtn.setOnClickListener {
            // The text is trimmed first, so a comment of only spaces or newlines counts as empty
            // and gets the toast rather than an email.
            val comment = binding.feedBackET.text.trim().toString()
            if (comment.isEmpty()) showToast("Please enter some comments")
            else sendEmail(comment)
        }
    }
}
