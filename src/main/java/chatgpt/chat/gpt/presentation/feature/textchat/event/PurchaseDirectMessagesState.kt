/*
 * Three singleton outcomes of a direct-message purchase: too few gems, failure, or success.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.event

sealed class PurchaseDirectMessagesState {
    object NotEnoughGems : PurchaseDirectMessagesState()
    object Failed : PurchaseDirectMessagesState()
    object Success : PurchaseDirectMessagesState()
}
