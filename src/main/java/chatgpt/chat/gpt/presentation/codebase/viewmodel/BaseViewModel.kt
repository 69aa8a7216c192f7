/*
 * Shared abstract parent for the app's view models, adding nothing to ViewModel.
 */
package chatgpt.chat.gpt.presentation.codebase.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
