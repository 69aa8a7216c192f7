package chatgpt.chat.gpt.infrastructure

import chatgpt.chat.gpt.infrastructure.feature.textchat.model.ConversationDto
import chatgpt.chat.gpt.infrastructure.feature.textchat.model.ConversationMembers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConversationDtoTest {

    private val members = ConversationMembers().apply { createdBy = "u1" }

    private fun conversation(id: String) = ConversationDto().apply {
        this.id = id
        this.members = this@ConversationDtoTest.members
        lastMessage = "Hi"
    }

    @Test
    fun aConversationIsFoundAmongEqualCopiesButNotAmongOthers() {
        val conversation = conversation("c1")
        assertTrue(conversation == conversation && conversation in setOf(conversation("c1")))
        assertFalse(conversation in listOf(conversation("c2")))
    }
}
