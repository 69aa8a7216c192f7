/*
 * One completion choice parsed by Gson, with finishReason read from the JSON key finish_reason.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.model

import com.google.gson.annotations.SerializedName

data class Choice(val text: String, val index: Long, val logprobs: Any? = null, @SerializedName("finish_reason") val finishReason: String)
