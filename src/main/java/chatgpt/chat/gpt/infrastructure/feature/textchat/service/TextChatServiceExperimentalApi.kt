/*
 * Declares a second Retrofit POST endpoint with the same request and response types, posted to a
 * different path.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.service

import chatgpt.chat.gpt.infrastructure.feature.textchat.model.CompletionResponse35Dto
import chatgpt.chat.gpt.infrastructure.feature.textchat.model.TextChatCompletion35RequestDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TextChatServiceExperimentalApi {

    /**
     * This is a relative path, resolved against whatever base URL this Retrofit instance uses.
     */
    @POST("openai")
    fun requestCompletion(
        @Body requestDto: TextChatCompletion35RequestDto,
    ): Call<CompletionResponse35Dto>

}
