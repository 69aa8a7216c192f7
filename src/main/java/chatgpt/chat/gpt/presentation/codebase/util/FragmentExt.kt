/*
 * Shows a toast on the fragment's context, short for plain messages and long for errors; the
 * fragment must be attached.
 */
package chatgpt.chat.gpt.presentation.codebase.util

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showErrorMessage(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}
