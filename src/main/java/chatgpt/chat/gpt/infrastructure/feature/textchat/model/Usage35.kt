/*
 * Holds token counts from a JSON usage object, mapping snake_case keys to Kotlin properties
 * through Gson annotations.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

import com.google.gson.annotations.SerializedName

data class Usage35(
    @SerializedName("prompt_tokens") val promptTokens: Long,
    @SerializedName("completion_tokens") val completionTokens: Long,
    @SerializedName("total_tokens") val totalTokens: Long,
)
