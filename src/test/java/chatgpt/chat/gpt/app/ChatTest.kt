/*
 * Drives the chat screen through its message field and send button, checking what the test server
 * receives and how the free and sent message counts move.
 */
package chatgpt.chat.gpt.app

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import chatgpt.chat.gpt.domain.feature.textchat.usecase.ObserveSentMessagesStateUseCase
import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.testing.AppDriver
import chatgpt.chat.gpt.testing.AppTest
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatTest : AppTest() {

    private fun messageField() = activity.findViewById<EditText>(R.id.editTextWriteMessage)!!

    @Test
    fun questionAndReplyShowAndUseAFreeMessage() {
        openChat()
        sendAndAwaitReply("What is the capital of France?")
        // Without use_experimental_gateway set, the message goes to the completions path;
        // StartTest covers the gateway path.
        assertEquals("/completions", server.requests.last().path)
        // One sent message takes the free count from 10, which the failing-server test sees at the
        // start, down to 9.
        AppDriver.waitFor { "9 free messages left" in AppDriver.texts() }
        assertEquals(1, call { koin<ObserveSentMessagesStateUseCase>()().first() }.sentMessagesCount)
    }

    @Test
    fun keyboardSendActionSends() {
        openChat()
        messageField().setText("Sent from the keyboard")
        messageField().onEditorAction(EditorInfo.IME_ACTION_SEND)
        // Two matches: the sent message and the reply, which the test server echoes.
        AppDriver.waitFor { AppDriver.texts().count { it == "Sent from the keyboard" } == 2 }
        assertEquals("", messageField().text.toString())
    }

    @Test
    fun blankMessageCannotBeSent() {
        openChat()
        val before = server.requests.size
        messageField().setText("   ")
        val send = activity.findViewById<android.view.View>(R.id.imageButtonSendMessage)!!
        // Whitespace alone keeps the button disabled, and even a forced click sends nothing to the
        // server.
        assertFalse(send.isEnabled)
        send.performClick()
        AppDriver.settle()
        assertEquals(before, server.requests.size)
    }

    @Test
    fun failingServerGivesTheNoResponseReplyAndCountsNothing() {
        AppDriver.prepareDevice(apiUrl = "http://127.0.0.1:1/")
        openChat()
        AppDriver.send("Anyone there?")
        val noResponse = activity.getString(R.string.error_chatbot_no_response)
        AppDriver.waitFor { noResponse in AppDriver.texts() }
        // A failed reply uses no free message and adds no sent message.
        assertTrue("10 free messages left" in AppDriver.texts())
        assertEquals(0, call { koin<ObserveSentMessagesStateUseCase>()().first() }.sentMessagesCount)
    }
}
