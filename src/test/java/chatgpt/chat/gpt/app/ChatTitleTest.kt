/*
 * Checks that the chat toolbar title comes from the chat_title_header remote config value once the
 * chat opens.
 */
package chatgpt.chat.gpt.app

import android.widget.TextView
import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.testing.AppDriver
import chatgpt.chat.gpt.testing.AppTest
import org.junit.Test

class ChatTitleTest : AppTest() {

    @Test
    fun toolbarShowsTheRemoteConfigTitle() {
        remoteConfig("chat_title_header" to "Title From The Console")
        openChat()
        AppDriver.waitFor { activity.findViewById<TextView>(R.id.textViewTitle)!!.text == "Title From The Console" }
    }
}
