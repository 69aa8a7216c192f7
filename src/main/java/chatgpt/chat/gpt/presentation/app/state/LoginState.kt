/*
 * Outcome of the anonymous sign-in, as AppViewModel publishes it.
 */
package chatgpt.chat.gpt.presentation.app.state

sealed class LoginState {
    object Success : LoginState()
    object Failed : LoginState()
}
