/*
 * Bottom-sheet dialog base that can open already expanded, optionally at full height, and tells a
 * parent fragment implementing BottomSheetCallback when its view is created and when it is
 * destroyed. onCreateDialog builds the dialog, and setupDialog attaches a show listener only when
 * isFullExpanded is set.
 */
package chatgpt.chat.gpt.presentation.codebase.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Inside the companion, this is the companion object, so every subclass gets the same
         * string.
         */
        val TAG: String = this::class.java.toString()
    }

    interface BottomSheetCallback {
        fun onDialogOpened()
        fun onDialogClosed()
    }

    open val isFullExpanded = false

    /**
     * Read only inside the isFullExpanded branch, so it has no effect on its own.
     */
    open val isFullscreen = false

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        setupDialog(dialog)
        return dialog
    }

    private fun setupDialog(dialog: Dialog) {

        if (isFullExpanded) {

            fun setupBottomSheet(bottomSheet: View) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                if (isFullscreen) {
                    behavior.skipCollapsed = true
                    setupFullHeight(bottomSheet)
                }
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // The sheet container is looked up once the dialog is shown; if it is not found, the
            // default behavior stays.
            dialog.setOnShowListener { dialogInterface ->
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)

                bottomSheet?.let { setupBottomSheet(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (parentFragment as? BottomSheetCallback)?.onDialogOpened()
    }

    override fun onDestroy() {
        (parentFragment as? BottomSheetCallback)?.onDialogClosed()
        super.onDestroy()
    }
}
