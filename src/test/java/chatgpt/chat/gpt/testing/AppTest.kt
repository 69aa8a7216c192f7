package chatgpt.chat.gpt.testing

import android.app.Activity
import android.os.Looper
import androidx.navigation.Navigation
import chatgpt.chat.gpt.app.ChatBotAiApp
import chatgpt.chat.gpt.domain.feature.store.model.StoreGift
import chatgpt.chat.gpt.infrastructure.feature.store.storage.StoreDataStorage
import chatgpt.chat.gpt.presentation.R
import com.android.billingclient.api.BillingStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A test through the app as the program joins it: its Application with the real Koin modules, the
 * launcher activity and its navigation graph, the stand-ins of stubs/ and the completion server.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    private var controller: ActivityController<Activity>? = null

    protected val activity: Activity get() = controller!!.get()

    protected val server get() = AppDriver.server

    @Before
    fun prepareDevice() = AppDriver.prepareDevice()

    protected fun launch(): Activity = AppDriver.launch().also { controller = it }.get()

    /** A first start as a user takes it: leaves the subscription screen that opens by itself, claims the gift. */
    protected fun openChat(): Activity {
        launch()
        AppDriver.waitFor { "Continue" in AppDriver.texts() }
        AppDriver.back()
        AppDriver.waitFor { "You got 10 free messages." in AppDriver.texts() }
        AppDriver.tap("Claim now")
        AppDriver.waitFor { AppDriver.topDialog() == null && "10 free messages left" in AppDriver.texts() }
        return activity
    }

    /** Stores a next gift that is not due yet, as after a claim: no free messages are offered. */
    protected fun noGiftYet() = StoreDataStorage(RuntimeEnvironment.getApplication())
        .storeAvailableStoreGift(StoreGift(5, System.currentTimeMillis() + 60_000))

    /** Ends the app and starts it again, keeping what it stored. */
    protected fun restart(): Activity {
        controller?.pause()?.stop()?.destroy()
        stopKoin()
        (RuntimeEnvironment.getApplication() as ChatBotAiApp).onCreate()
        return launch()
    }

    /** Sends a message and waits for the server's reply, which repeats the question, to show. */
    protected fun sendAndAwaitReply(text: String) {
        AppDriver.send(text)
        AppDriver.waitFor { AppDriver.texts().count { it == text } == 2 }
    }

    protected fun currentDestination(): Int? =
        Navigation.findNavController(activity, R.id.nav_host_main).currentDestination?.id

    protected inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Runs a suspend call off the main thread while the main looper turns, as the app would. */
    protected fun <T> call(block: suspend () -> T): T {
        var result: Result<T>? = null
        GlobalScope.launch(Dispatchers.IO) { result = runCatching { block() } }
        AppDriver.waitFor { result != null }
        return result!!.getOrThrow()
    }

    /** Points the remote config stand-in at a copy of its file with these values changed. */
    protected fun remoteConfig(vararg values: Pair<String, Any>) {
        val config = Gson().fromJson(File("stubs/data/remote_config.json").readText(), JsonObject::class.java)
        values.forEach { (key, value) -> config.add(key, Gson().toJsonTree(value)) }
        val file = File.createTempFile("remote_config", ".json").apply { deleteOnExit(); writeText(config.toString()) }
        System.setProperty("stubs.remoteconfig.file", file.path)
    }

    @After
    fun closeApp() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        BillingStore.checkout = { _, _ -> null }
        BillingStore.purchases.clear()
        System.clearProperty("stubs.remoteconfig.file")
    }
}
