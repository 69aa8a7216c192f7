package chatgpt.chat.gpt.presentation

import chatgpt.chat.gpt.domain.feature.textchat.model.TextChatItem.TextMessage.ReceivedMessage
import chatgpt.chat.gpt.domain.feature.textchat.model.TextChatItem.TextMessage.SentMessage
import chatgpt.chat.gpt.presentation.feature.textchat.mapper.ConversationMapper
import chatgpt.chat.gpt.presentation.feature.textchat.model.ConversationVo
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class ConversationMapperTest {

    @Test
    fun newestComesFirstAndAReplyAfterAReplyIsOngoing() {
        val date = Date(0)
        val mapped = ConversationMapper.mapConversationMessageToVo(listOf(
            ReceivedMessage("Welcome", date, false),
            SentMessage("Question", date),
            ReceivedMessage("Answer", date, false),
            ReceivedMessage("More", date, false),
        ))
        assertEquals(listOf(
            ConversationVo.ReceivedMessage("More", date, true),
            ConversationVo.ReceivedMessage("Answer", date, false),
            ConversationVo.SentMessage("Question", date),
            ConversationVo.ReceivedMessage("Welcome", date, false),
        ), mapped)
    }
}
