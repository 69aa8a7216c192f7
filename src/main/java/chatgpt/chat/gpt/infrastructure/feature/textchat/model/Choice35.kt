/*
 * A completion choice that carries a MessageResponseDto instead of plain text; Gson maps
 * finish_reason to finishReason.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

import com.google.gson.annotations.SerializedName

data class Choice35 (
    val message: MessageResponseDto, val index: Long,
    @SerializedName("finish_reason") val finishReason: String
)
