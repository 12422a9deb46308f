/*
 * Tests the language picker reached from the home menu. Choosing a row stores the code, restarts
 * home, and the new home uses that locale; cancel leaves everything unchanged. openDialog opens
 * the drawer, fires the language menu item and finds the dialog by its Dialog tag. row scrolls the
 * list first, because RecyclerView creates holders only for laid-out positions.
 */
package com.example.magnifyingglass

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.magnifyingglass.utilz.getLanguageCode
import com.example.magnifyingglass.views.activities.home.HomeActivity
import com.example.magnifyingglass.views.dialog.LanguageDialog
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LanguageTest : AppTest() {

    private fun openDialog(home: HomeActivity): LanguageDialog {
        home.findViewById<View>(R.id.ivOptionMenu).tap()
        home.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.language, 0)
        idle()
        return home.supportFragmentManager.findFragmentByTag("Dialog") as LanguageDialog
    }

    private fun LanguageDialog.row(position: Int): View {
        val list = requireView().findViewById<RecyclerView>(R.id.rvChangeLanguage)
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun pickingAnotherLanguageStoresItAndReopensHomeInIt() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val dialog = openDialog(home)
        // Fourteen languages are listed, and on a fresh start position 0 carries the selected
        // icon.
        assertEquals(14, dialog.requireView().findViewById<RecyclerView>(R.id.rvChangeLanguage).adapter!!.itemCount)
        // createdFromResId tells which drawable resource the icon came from.
        val marked = { position: Int -> shadowOf(dialog.row(position).findViewById<ImageView>(R.id.IvIcon).drawable).createdFromResId }
        assertEquals(R.drawable.selected_language_icon, marked(0))
        assertEquals(R.drawable.not_selected_language_icon, marked(9))

        // Row 9 is French. Tapping it saves fr, restarts HomeActivity and finishes the old screen.
        dialog.row(9).tap()
        assertEquals("fr", app.getLanguageCode())
        assertEquals(HomeActivity::class.java.name, nextStarted(home)!!.component!!.className)
        assertTrue(home.isFinishing)
        // A home built after the change uses the saved code as its locale.
        val reopened = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals("fr", reopened.resources.configuration.locales[0].language)
    }

    @Test
    fun cancelKeepsTheLanguage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        openDialog(home).requireView().findViewById<View>(R.id.ivCancel).tap()
        assertEquals("en", app.getLanguageCode())
        assertNull(home.supportFragmentManager.findFragmentByTag("Dialog"))
        assertEquals("en", home.resources.configuration.locales[0].language)
    }
}
