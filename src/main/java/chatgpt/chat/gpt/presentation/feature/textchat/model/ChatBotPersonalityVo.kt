/*
 * Pairs a chat bot personality with whether it is currently selected.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.model

import chatgpt.chat.gpt.domain.feature.textchat.model.personality.ChatBotPersonality

data class ChatBotPersonalityVo(
    val personality: ChatBotPersonality,
    val isSelected: Boolean,
)
