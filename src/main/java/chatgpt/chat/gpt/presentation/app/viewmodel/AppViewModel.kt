/*
 * Runs the anonymous sign-in and exposes its outcome as LiveData: processLogin launches the use
 * case and turns its Result into LoginState.Success or Failed.
 */
package chatgpt.chat.gpt.presentation.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.result.callSafe
import chatgpt.chat.gpt.domain.feature.system.usecase.LoginAnonymousUserUseCase
import chatgpt.chat.gpt.presentation.app.state.LoginState
import chatgpt.chat.gpt.presentation.codebase.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class AppViewModel(
    private val logInAnonymousUser: LoginAnonymousUserUseCase,
) : BaseViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view.
     */
    private val _loginState = MutableLiveData<LoginState>()
    val loginState: LiveData<LoginState> = _loginState

    fun processLogin() {
        viewModelScope.launch {
            // A thrown exception, such as a failed remote config fetch, counts as a failed login.
            val result = callSafe({ logInAnonymousUser() }) { "Anonymous login failed" }
            // Any Result other than Success becomes Failed; StartTest expects the login failed
            // dialog to follow.
            _loginState.value = if (result is Result.Success) LoginState.Success else LoginState.Failed
        }
    }
}
