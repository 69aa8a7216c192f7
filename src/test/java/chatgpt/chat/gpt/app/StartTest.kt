package chatgpt.chat.gpt.app

import chatgpt.chat.gpt.testing.AppDriver
import chatgpt.chat.gpt.testing.AppTest
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun launcherShowsChatScreen() {
        launch()
        AppDriver.settle()
        println(AppDriver.texts())
    }
}
