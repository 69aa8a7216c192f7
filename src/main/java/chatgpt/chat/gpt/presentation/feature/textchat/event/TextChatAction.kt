/*
 * Singleton chat actions: the conversation ended, or too few gems to start a call.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.event

sealed class TextChatAction {
    object ConversationEnded : TextChatAction()
    object NotEnoughGemsToStartCall: TextChatAction()
}
