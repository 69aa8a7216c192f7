/*
 * Four singleton outcomes of sending a message, including none left or awaiting a reply.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.event

sealed class SendMessageAction {
    object Success : SendMessageAction()
    object Failed : SendMessageAction()
    object NoDirectMessageLeft : SendMessageAction()
    object WaitingForResponse : SendMessageAction()
}
