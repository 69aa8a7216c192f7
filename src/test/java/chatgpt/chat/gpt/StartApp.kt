package chatgpt.chat.gpt

import chatgpt.chat.gpt.testing.AppDriver
import chatgpt.chat.gpt.testing.AppTest
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The start command (see README): launches the app under Robolectric, its host here, and reads
 * steps from standard input: `tap <text or id name>`, `back`, or a message to send. After each
 * step it prints what the top window shows and the toasts the step brought up. Not a test:
 * surefire's name patterns leave it out.
 */
@Config(qualifiers = "w480dp-h2000dp")
class StartApp : AppTest() {

    @Test
    fun run() {
        val activity = launch()
        AppDriver.settle()
        show()
        for (line in generateSequence(::readLine)) {
            println("> $line")
            val toastsBefore = AppDriver.toastTexts().size
            when {
                line.startsWith("tap ") -> runCatching { AppDriver.tap(line.removePrefix("tap ").trim()) }
                    .onFailure { println(it.message) }
                line.trim() == "back" -> AppDriver.back()
                line.isNotBlank() -> AppDriver.send(line)
            }
            AppDriver.settle(quietMillis = 1500)
            show(AppDriver.toastTexts().drop(toastsBefore))
        }
        activity.finish()
    }

    private fun show(toasts: List<String> = emptyList()) {
        val root = AppDriver.topRoot(AppDriver.currentActivity!!)
        val views = AppDriver.shownViews(root)
        println("---- screen")
        AppDriver.texts(root).forEach { println("  $it") }
        toasts.forEach { println("  toast: $it") }
        println("  clickable: " + views.filter { it.isClickable }.mapNotNull { AppDriver.idName(it) }.joinToString(" "))
        println("----")
    }
}
