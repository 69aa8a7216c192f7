/*
 * Checks the store gift timing after the first start.
 */
package chatgpt.chat.gpt.app

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.store.usecase.GetAvailableStoreGiftUseCase
import chatgpt.chat.gpt.infrastructure.feature.store.storage.StoreDataStorage
import chatgpt.chat.gpt.testing.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class GiftTest : AppTest() {

    @Test
    fun firstStartOffersTheGiftAndTheNextComesADayLater() {
        openChat()

        // Right after the first start, no further gift is available.
        assertTrue(call { koin<GetAvailableStoreGiftUseCase>()() } is Result.Error)
        val next = StoreDataStorage(RuntimeEnvironment.getApplication()).getAvailableStoreGift()
        // The next gift is stored with a timestamp more than 23 hours (82,800,000 ms) ahead.
        assertTrue(next.minAvailableTimestamp > System.currentTimeMillis() + 23 * 60 * 60 * 1000L)
    }
}
