/*
 * Body of a chat completion request; SerializedName maps the camel-case fields to snake-case JSON
 * keys, such as the max_tokens that ComposedPromptTest reads.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

import com.google.gson.annotations.SerializedName

data class TextChatCompletion35RequestDto(
    val model: String,
    val messages: List<ChatBotMessageDto>,
    val temperature: Double,
    @SerializedName("max_tokens") val maxTokens: Int,
    @SerializedName("top_p") val topP: Double?,
    @SerializedName("frequency_penalty") val frequencyPenalty: Double?,
    @SerializedName("presence_penalty") val presencePenalty: Double?,
    val n: Int?,
)
