/*
 * Sends two messages through TextChatRepository with a personality set, then checks the request
 * body and the stored reply.
 */
package chatgpt.chat.gpt.app

import chatgpt.chat.gpt.domain.feature.textchat.model.TextChatItem.TextMessage.ReceivedMessage
import chatgpt.chat.gpt.domain.feature.textchat.model.personality.PersonalityData
import chatgpt.chat.gpt.domain.feature.textchat.repository.TextChatRepository
import chatgpt.chat.gpt.testing.AppTest
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposedPromptTest : AppTest() {

    @Test
    fun theRepositorySendsThePersonalityAndTheConversationAndReceivesTheReply() {
        // The max_response_tokens config value reaches the request as max_tokens.
        remoteConfig("max_response_tokens" to 40)
        val repository = koin<TextChatRepository>()
        val philosopher = PersonalityData.personalityList.first { it.title == "Philosopher" }
        call { repository.setChatBotPersonality(philosopher) }
        call { repository.sendTextMessage("First") }
        call { repository.sendTextMessage("Second") }

        val request = JsonParser().parse(server.requests.last().body).asJsonObject
        // The whole history goes into the first message's content: the prompt, the welcome as an A
        // line, each echoed exchange, then the new question with an open A.
        assertEquals(
            "${philosopher.prompt}\nA: ${philosopher.welcomingMessage}\nQ: First\nA: First\nQ: Second\nA:",
            request.getAsJsonArray("messages")[0].asJsonObject["content"].asString,
        )
        assertEquals(40, request["max_tokens"].asInt)
        // The last conversation item is the reply, which is the server's echo of Second.
        assertEquals("Second", (call { repository.observeConversationItems().first() }.last() as ReceivedMessage).messageText)
    }
}
