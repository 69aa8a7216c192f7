package chatgpt.chat.gpt.app

import chatgpt.chat.gpt.domain.feature.system.usecase.GetFirebaseLoginTokenUseCase
import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.presentation.app.activity.ChatBotAiActivity
import chatgpt.chat.gpt.testing.AppDriver
import chatgpt.chat.gpt.testing.AppTest
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun launcherBringsUpTheChatScreen() {
        openChat()
        assertTrue(activity is ChatBotAiActivity)
        assertEquals(R.id.fragmentTextChat, currentDestination())
        assertTrue("Neutral Personality" in AppDriver.texts())
        assertEquals("placeholder-project", FirebaseApp.getInstance().options.projectId)
    }

    @Test
    fun experimentalGatewaySignsInAndRequestsCarryTheToken() {
        remoteConfig("use_experimental_gateway" to true)
        openChat()
        sendAndAwaitReply("Who are you?")
        val request = server.requests.last()
        assertEquals("/openai", request.path)
        val token = call { koin<GetFirebaseLoginTokenUseCase>()() }.getOrNull()!!.token
        assertEquals(token, request.authorization)
    }

    @Test
    fun failedSignInShowsTheLoginFailedDialog() {
        System.setProperty("stubs.remoteconfig.file", "stubs/data/missing.json")
        launch()
        AppDriver.waitFor { AppDriver.topDialog() is androidx.appcompat.app.AlertDialog }
        assertTrue(activity.getString(R.string.dialog_login_failed) in AppDriver.texts())
    }
}
