/*
 * Dialog base that, once the view exists, stretches the window to full width, with full or wrapped
 * height depending on isFullScreen, and clears the window background.
 */
package chatgpt.chat.gpt.presentation.codebase.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    companion object {
        val TAG = this::class.java.toString()
    }

    open val isFullScreen = false

    fun setupWidthToMatchParent() {
        // Does nothing when the fragment has no dialog window.
        dialog?.window?.apply {
            setLayout(LinearLayout.LayoutParams.MATCH_PARENT, if (this@BaseDialogFragment.isFullScreen)
                LinearLayout.LayoutParams.MATCH_PARENT else  LinearLayout.LayoutParams.WRAP_CONTENT)
            // Transparent so only the layout's own background and shape show.
            setBackgroundDrawableResource(android.R.color.transparent)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWidthToMatchParent()
    }
}
