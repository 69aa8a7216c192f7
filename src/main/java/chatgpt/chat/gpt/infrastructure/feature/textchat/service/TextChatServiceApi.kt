/*
 * Declares a Retrofit POST endpoint that sends a completion request body and decodes a completion
 * response.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.service

import chatgpt.chat.gpt.infrastructure.feature.textchat.model.CompletionResponse35Dto
import chatgpt.chat.gpt.infrastructure.feature.textchat.model.TextChatCompletion35RequestDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TextChatServiceApi {

    /**
     * This is a relative path, resolved against the Retrofit base URL.
     */
    @POST("completions")
    fun requestCompletion(
        @Body requestDto: TextChatCompletion35RequestDto,
    ): Call<CompletionResponse35Dto>

}
