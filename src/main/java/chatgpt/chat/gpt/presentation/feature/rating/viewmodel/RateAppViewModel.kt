/*
 * Exposes one action that asks the injected use case to request a Google Play review.
 */
package chatgpt.chat.gpt.presentation.feature.rating.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.chat.gpt.domain.feature.system.usecase.RequestGooglePlayReviewUseCase
import kotlinx.coroutines.launch

class RateAppViewModel(
    private val requestGooglePlayReview: RequestGooglePlayReviewUseCase
) : ViewModel() {

    fun requestAppReview() {
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            requestGooglePlayReview()
        }
    }
}
