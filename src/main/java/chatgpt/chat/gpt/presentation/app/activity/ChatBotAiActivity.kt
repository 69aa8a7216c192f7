/*
 * Hosts the main screen: it forces the light theme, lays content edge to edge, starts login
 * through the view model and shows an error dialog when the observed login state reports failure.
 */
package chatgpt.chat.gpt.presentation.app.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.presentation.app.state.LoginState
import chatgpt.chat.gpt.presentation.app.viewmodel.AppViewModel
import chatgpt.chat.gpt.presentation.databinding.ActivityJarvisAiBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatBotAiActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access, which happens at setContentView.
     */
    private val binding: ActivityJarvisAiBinding by lazy {
        ActivityJarvisAiBinding.inflate(layoutInflater)
    }

    private val viewModel: AppViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces day resources regardless of the system dark-mode setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Lets the layout draw behind the system bars, so the views themselves must handle insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContentView(binding.root)

        viewModel.processLogin()

        registerEvents()
    }

    private fun registerEvents() {
        viewModel.loginState.observe(this) { state ->
            when (state) {
                LoginState.Failed -> showLoginFailedDialog()

                // Success needs no reaction on this screen.
                LoginState.Success -> {}
            }
        }
    }

    private fun showLoginFailedDialog() {
        val builder = AlertDialog.Builder(this)

        builder
            .setMessage(R.string.dialog_login_failed)
            .setTitle(R.string.dialog_title_error)

        val dialog = builder.create()

        dialog.show()
    }

}
