/*
 * Checks the personality picker: the selected row is marked, picking restarts the conversation,
 * and the choice survives an app restart.
 */
package chatgpt.chat.gpt.app

import android.view.View
import chatgpt.chat.gpt.domain.feature.textchat.model.personality.PersonalityData
import chatgpt.chat.gpt.testing.AppDriver
import chatgpt.chat.gpt.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PersonalitiesTest : AppTest() {

    /**
     * Finds a row by its text in the top window, where the picker shows.
     */
    private fun row(title: String): View =
        AppDriver.find(AppDriver.topRoot(activity), title)!!

    @Test
    fun pickerMarksTheSelectedAndPickingRestartsTheConversation() {
        openChat()
        sendAndAwaitReply("An earlier question")
        AppDriver.tap("textViewPersonality")
        AppDriver.waitFor { "Software Developer" in AppDriver.texts() }
        // Neutral Personality is the default, marked through the activated state.
        assertTrue(row("Neutral Personality").isActivated)
        assertFalse(row("Software Developer").isActivated)

        AppDriver.tap("Philosopher")
        val philosopher = PersonalityData.personalityList.first { it.title == "Philosopher" }
        // Waits until the picker closes and the new welcoming message shows.
        AppDriver.waitFor { AppDriver.topDialog() == null && philosopher.welcomingMessage in AppDriver.texts() }
        assertTrue("Philosopher" in AppDriver.texts())
        assertFalse("An earlier question" in AppDriver.texts())

        restart()
        AppDriver.waitFor { "Continue" in AppDriver.texts() }
        AppDriver.back()
        AppDriver.waitFor { "Philosopher" in AppDriver.texts() }
        // After the restart the welcoming message shows once, not added a second time.
        assertEquals(1, AppDriver.texts().count { it == philosopher.welcomingMessage })
    }
}
