package chatgpt.chat.gpt.testing

import android.app.Activity
import com.android.billingclient.api.BillingStore
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * A test through the app as the program joins it: its Application with the real Koin modules, the
 * launcher activity and its navigation graph, the stand-ins of stubs/ and the completion server.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    private var controller: ActivityController<Activity>? = null

    protected fun launch(): Activity = AppDriver.launch().also { controller = it }.get()

    @After
    fun closeApp() {
        controller?.pause()?.stop()?.destroy()
        stopKoin()
        BillingStore.checkout = { _, _ -> null }
        BillingStore.purchases.clear()
        System.clearProperty("stubs.remoteconfig.file")
    }
}
