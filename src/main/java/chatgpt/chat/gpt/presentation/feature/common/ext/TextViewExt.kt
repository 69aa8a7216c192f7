/*
 * Text helpers: strike through a TextView's text, and copy text to the system clipboard, then
 * confirm with a toast from the given fragment.
 */
package chatgpt.chat.gpt.presentation.feature.common.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.widget.TextView

import androidx.fragment.app.Fragment

import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.presentation.codebase.util.showToast

fun TextView.strikeThroughText() {
    // The OR keeps any existing paint flags while adding strike-through.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}


fun addToClipboard(text: String, fragment: Fragment) {
    // requireContext throws if the fragment is not attached, so call this only while it is.
    val clipboard: ClipboardManager =
        fragment.requireContext()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText("Chat AI Prompt", text)
    clipboard.setPrimaryClip(clip)
    fragment.showToast(message = fragment.getString(R.string.message_copied_to_clipboard))
}
