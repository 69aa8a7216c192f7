/*
 * Opens one of three fixed document addresses in an app that handles ACTION_VIEW; each public
 * function passes its constant to openWebUrl.
 */
package chatgpt.chat.gpt.presentation.feature.common.web

import android.content.Context
import android.content.Intent
import android.net.Uri

object WebAddress {

    private const val PRIVACY_POLICY: String =
        "https://www.chatapp.example/pdf/privacy-policy.pdf"
    private const val TERMS_OF_SERVICE: String =
        "https://www.chatapp.example/pdf/terms-of-service.pdf"
    private const val EULA: String =
        "https://www.chatapp.example/pdf/EULA.pdf"

    fun openEula(context: Context) {
        openWebUrl(context, EULA)
    }

    fun openPrivacyPolicy(context: Context) {
        openWebUrl(context, PRIVACY_POLICY)
    }

    fun openTermsOfService(context: Context) {
        openWebUrl(context, TERMS_OF_SERVICE)
    }

    private fun openWebUrl(context: Context, url: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        // If no activity can handle the intent, nothing happens, and startActivity is not called,
        // so it cannot throw ActivityNotFoundException.
        if (context.packageManager.resolveActivity(intent, 0) != null) {
            context.startActivity(intent)
        }
    }
}
