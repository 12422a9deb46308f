/*
 * Full-screen language picker shown over HomeActivity. On open it records the stored language
 * code, switches the host locale to English, and lists the entries from getLanguageItemList in a
 * RecyclerView that reports taps back through onItemClick. Picking a different code stores it and
 * restarts HomeActivity so the new locale is applied. The cancel button restores the recorded code
 * and locale. onDismiss also restores them whenever the stored code still equals the recorded one.
 */
package com.example.magnifyingglass.views.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.magnifyingglass.databinding.FragmentLanguageDialogBinding
import com.example.magnifyingglass.utilz.changeLocale
import com.example.magnifyingglass.utilz.getLanguageCode
import com.example.magnifyingglass.utilz.getLanguageItemList
import com.example.magnifyingglass.utilz.setLanguageCode
import com.example.magnifyingglass.views.activities.home.HomeActivity
import com.example.magnifyingglass.views.dialog.adapter.ChangeLanguageAdapter

class LanguageDialog : DialogFragment() ,
    ChangeLanguageAdapter.OnItemClickListener{

    private lateinit var binding: FragmentLanguageDialogBinding
    /**
     * Code stored when the dialog opened; cancel and onDismiss use it to put the previous locale
     * back.
     */
    private lateinit var oldCode: String
    private lateinit var homeActivity: HomeActivity


    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart because the dialog and its window exist by then.
        val dialog: Dialog = this.dialog!!
        val window: Window? = dialog.window
        if (null != window) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanguageDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a HomeActivity; any other context makes this cast throw.
        homeActivity = context as HomeActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        oldCode = requireActivity().getLanguageCode()
        this.dialog?.setCancelable(true)
        // Applies English to the host while the picker is open; the previous code stays in oldCode
        // so it can be restored.
        changeLocale(homeActivity, "en")

        setChangeLanguageAdapter()

        binding.ivCancel.setOnClickListener {
            requireActivity().setLanguageCode(oldCode)
            changeLocale(homeActivity, oldCode)
            dialog?.cancel()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // True only when no different code was saved, for example after cancel or a back press.
        // After onItemClick stores a new code, this check fails and the new choice is kept.
        if (oldCode == homeActivity.getLanguageCode()){
            requireActivity().setLanguageCode(oldCode)
            changeLocale(homeActivity, oldCode)
        }

    }

    private fun setChangeLanguageAdapter() {
        val languages = homeActivity.getLanguageItemList()
        val adapter = ChangeLanguageAdapter(languages, this)
        val layoutManager = LinearLayoutManager(homeActivity)
        binding.rvChangeLanguage.layoutManager = layoutManager
        binding.rvChangeLanguage.itemAnimator = DefaultItemAnimator()
        binding.rvChangeLanguage.adapter = adapter
    }

    override fun onItemClick(langCode: String, langName: String) {
       // Tapping the language that is already stored does nothing.
       if (langCode == homeActivity.getLanguageCode()){
            return
        }

        val activity=getActivity()
        if (activity!=null){
            // The code is saved before the restart below, so the new HomeActivity can read it.
            activity.setLanguageCode(langCode)
            Log.d("TAGLANG", "Language changed to: $langCode")
        }
        startActivity(Intent(requireContext(), HomeActivity::class.java))
        // Finishing the current instance leaves only the restarted HomeActivity.
        requireActivity().finish()
    }

}
