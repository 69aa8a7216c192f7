/*
 * Carries one flag saying whether push notifications are muted.
 */
package chatgpt.chat.gpt.domain.feature.textchat.model

data class PushPreferences(
    val isMuted: Boolean
)
