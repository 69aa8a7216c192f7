/*
 * Carries a single muted flag and is compared by value as a data class.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.model

data class PushPreferencesInfo(
    val isMuted: Boolean
)
