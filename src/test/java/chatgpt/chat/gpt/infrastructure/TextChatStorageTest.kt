package chatgpt.chat.gpt.infrastructure

import chatgpt.chat.gpt.domain.feature.textchat.model.personality.PersonalityData
import chatgpt.chat.gpt.infrastructure.feature.store.storage.StoreDataStorage
import chatgpt.chat.gpt.infrastructure.feature.textchat.storage.TextChatStorage
import org.junit.Assert.assertEquals
import chatgpt.chat.gpt.testing.AppTest
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class TextChatStorageTest : AppTest() {

    private val storage = TextChatStorage(RuntimeEnvironment.getApplication())

    @Test
    fun freeMessagesLeftAreGrantsLessSentAndNeverBelowZero() {
        storage.increaseFreeMessagesCount(3)
        repeat(2) { storage.increaseSentMessagesCount() }
        assertEquals(1, storage.getFreeMessagesCountLeft())
        repeat(2) { storage.increaseSentMessagesCount() }
        assertEquals(0, storage.getFreeMessagesCountLeft())
    }

    @Test
    fun onlyTheInitialGiftResetsTheSentCount() {
        repeat(4) { storage.increaseSentMessagesCount() }
        storage.increaseFreeMessagesCount(5)
        assertEquals(4, storage.getSentMessagesCount())
        assertEquals(1, storage.getFreeMessagesCountLeft())

        storage.increaseFreeMessagesCount(StoreDataStorage.initialGift.freeMessages)
        assertEquals(0, storage.getSentMessagesCount())
        assertEquals(15, storage.getFreeMessagesCountLeft())
    }

    @Test
    fun anUnknownStoredPersonalityFallsBackToTheFirst() {
        val philosopher = PersonalityData.personalityList.first { it.title == "Philosopher" }
        storage.storeSelectedPersonality(philosopher)
        assertEquals(philosopher, storage.getSelectedPersonality())
        storage.storeSelectedPersonality(philosopher.copy(title = "Retired"))
        assertEquals(PersonalityData.personalityList.first(), storage.getSelectedPersonality())
    }
}
