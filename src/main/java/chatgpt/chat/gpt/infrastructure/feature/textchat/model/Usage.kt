/*
 * Token counts of a completion, read from the prompt_tokens, completion_tokens and total_tokens
 * JSON keys.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

import com.google.gson.annotations.SerializedName

data class Usage(
    @SerializedName("prompt_tokens") val promptTokens: Long,
    @SerializedName("completion_tokens") val completionTokens: Long,
    @SerializedName("total_tokens") val totalTokens: Long,
)
