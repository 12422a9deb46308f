/*
 * Exercises the home navigation drawer and where it leads: share, privacy policy, feedback by
 * email and the rate-us dialog. homeWithMenuOpen opens the drawer through the menu button. choose
 * fires a menu item by id, then lets the looper run so that started activities and dialogs can be
 * checked. Each action is verified by the intent it starts, read through nextStarted.
 */
package com.example.magnifyingglass

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.MailTo
import android.widget.EditText
import android.widget.RatingBar
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.magnifyingglass.views.activities.feedbackActivity.FeedbackActivity
import com.example.magnifyingglass.views.activities.home.HomeActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MenuTest : AppTest() {

    private fun homeWithMenuOpen(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.ivOptionMenu).tap()
        return home
    }

    private fun HomeActivity.choose(item: Int) {
        // performIdentifierAction triggers the item as if it were selected, without needing its
        // view laid out.
        findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(item, 0)
        idle()
    }

    @Test
    fun menuShowsTheVersionSharesAndOpensThePrivacyPolicyAndFeedback() {
        val home = homeWithMenuOpen()
        assertEquals("Version 1.0", home.findViewById<TextView>(R.id.version).text.toString())

        home.choose(R.id.share)
        val chooser = nextStarted(home)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Magnifying Glass is fun"))

        home.choose(R.id.privacypolicy)
        val policy = nextStarted(home)!!
        // The policy opens as a plain VIEW intent for a fixed address.
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://privacy-policy.example/p/privacy-policy.html", policy.dataString)

        home.choose(R.id.feedback)
        assertEquals(FeedbackActivity::class.java.name, nextStarted(home)!!.component!!.className)
    }

    @Test
    fun aDrawerOpenedByAnEdgeSwipeServesTheMenuToo() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The drawer is opened directly, without the menu button, and must still fill the version
        // text and handle items.
        home.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        idle()
        assertEquals("Version 1.0", home.findViewById<TextView>(R.id.version).text.toString())
        home.choose(R.id.feedback)
        assertEquals(FeedbackActivity::class.java.name, nextStarted(home)!!.component!!.className)
    }

    @Test
    fun feedbackNeedsACommentAndSendsItByEmail() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.feedbackBtn).tap()
        // An empty comment shows a toast and starts nothing.
        assertEquals("Please enter some comments", ShadowToast.getTextOfLatestToast())
        assertEquals(null, nextStarted(screen))

        screen.findViewById<EditText>(R.id.feedBackET).setText("  Bigger loupe please ")
        screen.findViewById<View>(R.id.feedbackBtn).tap()
        val email = nextStarted(screen)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        // The comment is trimmed before sending: "  Bigger loupe please " becomes "Bigger loupe
        // please".
        assertEquals("Bigger loupe please", email.getStringExtra(Intent.EXTRA_TEXT))

        // Without the mail app of choice, any mail app is offered the same feedback address.
        val chooser = ComponentName("android", "Chooser")
        // With checkActivities on, starting an intent that no registered activity resolves throws.
        // Only the chooser registered here can start, so the feedback screen is expected to fall
        // back to a chooser around a SENDTO intent.
        shadowOf(app.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(app.packageManager).addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(app).checkActivities(true)
        screen.findViewById<View>(R.id.feedbackBtn).tap()
        @Suppress("DEPRECATION") val mail = nextStarted(screen)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // MailTo.parse reads the recipient out of the mailto data string.
        assertEquals("feedback@mail.example", MailTo.parse(mail.dataString).to)
    }

    @Test
    fun rateUsRefusesNoStarsAndSendsLowRatingsToFeedbackAndHighOnesToTheStore() {
        val home = homeWithMenuOpen()
        home.choose(R.id.rate_us)
        val dialog = ShadowDialog.getLatestDialog()
        val stars = dialog.findViewById<RatingBar>(R.id.rating_bar)
        val submit = dialog.findViewById<TextView>(R.id.RateNow)
        assertEquals(app.getString(R.string.rate_us), submit.text.toString())

        // A zero rating hides the submit button. performClick still fires its listener, which must
        // refuse with a toast and keep the dialog open.
        stars.rating = 0f
        assertEquals(View.GONE, submit.visibility)
        submit.performClick()
        assertEquals("please select first!!!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        // Three stars turns the button into Feedback and sends the user to an email instead of the
        // store.
        stars.rating = 3f
        assertEquals(app.getString(R.string.feedback), submit.text.toString())
        submit.performClick()
        assertEquals(Intent.ACTION_SEND, nextStarted(home)!!.action)
        assertTrue(!dialog.isShowing)

        home.choose(R.id.rate_us)
        // A fresh dialog is submitted without touching the stars, so its starting rating must
        // count as high enough for the store.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.RateNow).performClick()
        val store = nextStarted(home)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link carries the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
    }
}
