/*
 * Bottom sheet with an exit row. Tapping the row finishes the host activity along with the
 * activities below it that share its affinity, then dismisses the sheet.
 */
package com.example.magnifyingglass.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.magnifyingglass.databinding.DialogBottomsheetExitBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExitApp : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(): ExitApp {
            return ExitApp()
        }
    }
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding : DialogBottomsheetExitBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater passed in, and
        // with no parent container.
        binding=DialogBottomsheetExitBinding.inflate(layoutInflater)
        return binding.root

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutExit.setOnClickListener {
            requireActivity().finishAffinity()
            dismiss()
        }
    }
}
