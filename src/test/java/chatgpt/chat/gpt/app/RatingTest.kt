/*
 * Checks the rating dialog that follows two exchanged messages, and its two buttons.
 */
package chatgpt.chat.gpt.app

import chatgpt.chat.gpt.domain.feature.system.usecase.IsGoogleReviewProvidedUseCase
import chatgpt.chat.gpt.testing.AppDriver
import chatgpt.chat.gpt.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RatingTest : AppTest() {

    private fun chatUntilTheRatingDialog() {
        openChat()
        sendAndAwaitReply("First question")
        sendAndAwaitReply("Second question")
        AppDriver.waitFor { "Enjoying the app?" in AppDriver.texts() }
    }

    @Test
    fun closeDismissesTheDialog() {
        chatUntilTheRatingDialog()
        // Not now only closes the dialog.
        AppDriver.tap("Not now")
        AppDriver.waitFor { AppDriver.topDialog() == null }
    }

    @Test
    fun rateAsksGooglePlayWhichFailsHereAndMarksNothing() {
        chatUntilTheRatingDialog()
        // Rate asks Google Play for a review, which fails under the test host; the dialog still
        // closes, and the review stays unmarked.
        AppDriver.tap("Rate app")
        AppDriver.settle()
        assertNull(AppDriver.topDialog())
        assertEquals(false, call { koin<IsGoogleReviewProvidedUseCase>()() }.getOrNull())
    }
}
