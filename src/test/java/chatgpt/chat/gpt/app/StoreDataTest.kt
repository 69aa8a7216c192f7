/*
 * Checks that clearing store data brings back the initial gift after it was consumed.
 */
package chatgpt.chat.gpt.app

import chatgpt.chat.gpt.domain.feature.store.usecase.ClearStoreDataUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.ConsumeStoreGiftUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.GetAvailableStoreGiftUseCase
import chatgpt.chat.gpt.infrastructure.feature.store.storage.StoreDataStorage
import chatgpt.chat.gpt.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StoreDataTest : AppTest() {

    @Test
    fun clearingBringsBackTheInitialGift() {
        // A fresh start offers a gift at once.
        val gift = call { koin<GetAvailableStoreGiftUseCase>()() }.getOrNull()!!
        call { koin<ConsumeStoreGiftUseCase>()(ConsumeStoreGiftUseCase.Params(gift)) }
        // Once the gift is consumed, none is available, so the Result gives null.
        assertNull(call { koin<GetAvailableStoreGiftUseCase>()() }.getOrNull())

        call { koin<ClearStoreDataUseCase>()() }
        // After clearing, the gift offered is StoreDataStorage.initialGift again.
        assertEquals(StoreDataStorage.initialGift, call { koin<GetAvailableStoreGiftUseCase>()() }.getOrNull())
    }
}
