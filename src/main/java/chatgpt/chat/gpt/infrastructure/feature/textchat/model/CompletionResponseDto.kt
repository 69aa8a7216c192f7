/*
 * Completion response made of Choice entries; Gson reads the JSON key object, a Kotlin keyword,
 * into completionObject.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

import com.google.gson.annotations.SerializedName

data class CompletionResponseDto(
    val id: String, @SerializedName("object") val completionObject: String,
    val created: Long, val model: String, val choices: List<Choice>, val usage: Usage
)
