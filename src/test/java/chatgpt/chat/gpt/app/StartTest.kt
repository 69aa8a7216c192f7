/*
 * Checks start-up: the launcher reaches the chat screen with Firebase set up, the experimental
 * gateway signs in and sends the token without writing it to logs, and a failed sign-in shows its
 * dialog.
 */
package chatgpt.chat.gpt.app

import chatgpt.chat.gpt.domain.feature.system.usecase.GetFirebaseLoginTokenUseCase
import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.presentation.app.activity.ChatBotAiActivity
import chatgpt.chat.gpt.testing.AppDriver
import chatgpt.chat.gpt.testing.AppTest
import com.google.firebase.FirebaseApp
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class StartTest : AppTest() {

    @Test
    fun launcherBringsUpTheChatScreen() {
        openChat()
        assertTrue(activity is ChatBotAiActivity)
        assertEquals(R.id.fragmentTextChat, currentDestination())
        // Neutral Personality is the default personality shown in the chat.
        assertTrue("Neutral Personality" in AppDriver.texts())
        assertEquals("placeholder-project", FirebaseApp.getInstance().options.projectId)
    }

    @Test
    fun experimentalGatewaySignsInAndRequestsCarryTheToken() {
        // With use_experimental_gateway set, requests go to the openai path and carry the sign-in
        // token.
        remoteConfig("use_experimental_gateway" to true)
        val httpLog = mutableListOf<String>()
        // Captures what OkHttp writes through java.util.logging while the chat runs, and removes
        // the handler before the checks.
        val httpLogger = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { httpLog += record.message }
            override fun flush() {}
            override fun close() {}
        }
        httpLogger.addHandler(handler)
        openChat()
        sendAndAwaitReply("Who are you?")
        httpLogger.removeHandler(handler)
        val request = server.requests.last()
        assertEquals("/openai", request.path)
        val token = call { koin<GetFirebaseLoginTokenUseCase>()() }.getOrNull()!!.token
        // The Authorization header must equal the token the login use case returns, with no prefix
        // added.
        assertEquals(token, request.authorization)
        // A release build writes neither the token nor the question to the device log.
        val logged = httpLog + ShadowLog.getLogs().map { it.msg }
        assertTrue(logged.none { token in it || "Who are you?" in it })
    }

    @Test
    fun failedSignInShowsTheLoginFailedDialog() {
        // Points stubs.remoteconfig.file at a file that fails to load; AppViewModel turns the
        // thrown error during sign-in into Failed.
        System.setProperty("stubs.remoteconfig.file", "stubs/data/missing.json")
        launch()
        AppDriver.waitFor { AppDriver.topDialog() is androidx.appcompat.app.AlertDialog }
        assertTrue(activity.getString(R.string.dialog_login_failed) in AppDriver.texts())
    }
}
