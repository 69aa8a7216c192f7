/*
 * Checks the prompt helper: opening the Email writer prompt, copying it to the clipboard, sending
 * it into the chat, and the subscription screen opening instead when the chat is locked.
 */
package chatgpt.chat.gpt.app

import android.content.ClipboardManager
import android.content.Context
import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.testing.AppDriver
import chatgpt.chat.gpt.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PromptsTest : AppTest() {

    private val emailPrompt = "Write a polite email asking my manager for a day off next Friday."

    private fun openEmailWriter() {
        AppDriver.tap("imageButtonShowHelp")
        AppDriver.waitFor { "Email writer" in AppDriver.texts() }
        assertTrue(AppDriver.texts().containsAll(listOf("Learning", "Writing", "Explain simply")))
        AppDriver.tap("Email writer")
        // The detail view shows the prompt inside curly quotes.
        AppDriver.waitFor { "“$emailPrompt”" in AppDriver.texts() }
    }

    @Test
    fun promptTextsCopyAndSend() {
        openChat()
        openEmailWriter()
        AppDriver.tap("buttonCopyPrompt")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(emailPrompt, clipboard.primaryClip!!.getItemAt(0).text)

        AppDriver.tap("buttonSendPrompt")
        // Two matches once sent: the message and its echoed reply, with the helper closed.
        AppDriver.waitFor { AppDriver.topDialog() == null && AppDriver.texts().count { it == emailPrompt } == 2 }
        // The request body carries the prompt as a Q line of the composed conversation.
        assertTrue(server.requests.last().body.contains("Q: $emailPrompt"))
    }

    @Test
    fun lockedChatOpensTheSubscriptionScreenInstead() {
        noGiftYet()
        launch()
        AppDriver.waitFor { "Continue" in AppDriver.texts() }
        AppDriver.back()
        AppDriver.waitFor { currentDestination() == R.id.fragmentTextChat }
        // Counts the requests so far, to show that the locked send reaches no server.
        val before = server.requests.size
        openEmailWriter()
        AppDriver.tap("buttonSendPrompt")
        AppDriver.waitFor { currentDestination() == R.id.fragmentSubscription }
        assertEquals(before, server.requests.size)
    }
}
