/*
 * Keeps a free-message allowance, a sent-message counter and the chosen chatbot personality's
 * title in private SharedPreferences. The remaining free count is the stored total minus the sent
 * count, floored at zero. The total grows through increaseFreeMessagesCount and the sent count
 * through increaseSentMessagesCount.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.storage

import android.content.Context
import android.content.SharedPreferences
import chatgpt.chat.gpt.domain.feature.textchat.model.personality.ChatBotPersonality
import chatgpt.chat.gpt.domain.feature.textchat.model.personality.PersonalityData
import chatgpt.chat.gpt.infrastructure.feature.store.storage.StoreDataStorage

class TextChatStorage(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("text_chat_preferences", Context.MODE_PRIVATE)

    fun increaseSentMessagesCount() {
        val messagesCount = prefs.getInt(KEY_MESSAGES_COUNT, 0)
        // commit() writes synchronously, so a read made right after this returns the new count.
        prefs.edit().putInt(KEY_MESSAGES_COUNT, messagesCount + 1).commit()
    }

    fun getSentMessagesCount(): Int = prefs.getInt(KEY_MESSAGES_COUNT, 0)

    fun getFreeMessagesCountLeft(): Int {
        val totalCount = getFreeMessagesTotalCount()
        val sentCount = getSentMessagesCount()

        // For example, a total of 5 with 7 sent gives -2, which is reported as 0.
        val freeCountLeft = totalCount - sentCount

        return if (freeCountLeft >= 0) {
            freeCountLeft
        } else {
            0
        }
    }

    fun getSelectedPersonality(): ChatBotPersonality {
        val selectedPersonalityTitle = prefs.getString(KEY_SELECTED_PERSONALITY, "")
        val personality = PersonalityData.personalityList.find { it.title == selectedPersonalityTitle }

        // An unset or unknown title matches nothing and falls back to the first personality in the
        // list.
        return personality ?: PersonalityData.personalityList.first()
    }

    fun storeSelectedPersonality(personality: ChatBotPersonality) {
        prefs.edit().putString(KEY_SELECTED_PERSONALITY, personality.title).apply()
    }

    fun increaseFreeMessagesCount(messagesCount: Int) {
        // Receiving the initial gift resets the sent messages counter
        if (messagesCount == StoreDataStorage.initialGift.freeMessages)
            prefs.edit().remove(KEY_MESSAGES_COUNT).commit()

        // This adds to the existing total rather than replacing it; for example, a total of 3 plus
        // a grant of 10 stores 13.
        prefs.edit().putInt(
            KEY_FREE_MESSAGES_COUNT,
            getFreeMessagesTotalCount() + messagesCount,
        ).commit()
    }

    private fun getFreeMessagesTotalCount(): Int = prefs.getInt(KEY_FREE_MESSAGES_COUNT, 0)

    companion object {
        private const val KEY_MESSAGES_COUNT = "key_messages_count"
        private const val KEY_FREE_MESSAGES_COUNT = "key_free_messages_count"
        private const val KEY_SELECTED_PERSONALITY = "key_selected_personality"
    }

}
