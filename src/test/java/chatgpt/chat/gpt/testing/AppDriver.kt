package chatgpt.chat.gpt.testing

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import stubs.server.CompletionServer

/**
 * Drives the app under Robolectric as a device would: starts the completion server stand-in on
 * this machine, points the app at it, launches the manifest's launcher activity and works on the
 * views of the top window. Shared by the tests and the start command.
 */
object AppDriver {

    val server = CompletionServer()

    val serverUrl: String by lazy { "http://127.0.0.1:${server.start()}/" }

    /** Sets what a device has and points the app's backend at apiUrl. */
    fun prepareDevice(apiUrl: String = serverUrl) {
        System.setProperty("chatbot.api.url", apiUrl)
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    /** Launches the manifest's launcher activity. */
    fun launch(): ActivityController<Activity> {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().also { currentActivity = it.get() }
    }

    /** Runs the main looper until condition holds; background work (network, files) goes on meanwhile. */
    fun waitFor(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting; top window shows: ${texts()}" }
            Thread.sleep(20)
        }
    }

    /** Lets pending work settle: idles until nothing changes on screen for a moment. */
    fun settle(quietMillis: Long = 400) {
        var last = ""
        var since = System.currentTimeMillis()
        val end = since + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = texts().toString()
            if (now != last) {
                last = now
                since = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - since >= quietMillis) {
                return
            }
            Thread.sleep(20)
        }
    }

    fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    fun topRoot(activity: Activity): View = topDialog()?.window?.decorView ?: activity.window.decorView

    var currentActivity: Activity? = null

    /** The texts of the toasts shown so far, oldest first. */
    fun toastTexts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .map { ReflectionHelpers.getField<String>(shadowOf(it), "text") }

    fun shownViews(root: View): List<View> {
        if (!root.isShown) return emptyList()
        val views = mutableListOf(root)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) views += shownViews(root.getChildAt(i))
        }
        return views
    }

    fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    fun texts(root: View? = currentActivity?.let { topRoot(it) }): List<String> =
        root?.let { shownViews(it) }.orEmpty()
            .filterIsInstance<TextView>().sortedBy { IntArray(2).also(it::getLocationOnScreen)[1] }
            .map { it.text.toString() }.filter { it.isNotBlank() }

    /** The first shown view whose text or id name matches, or its nearest clickable ancestor. */
    fun find(root: View, textOrId: String): View? {
        val view = shownViews(root).firstOrNull {
            (it is TextView && it.text.toString() == textOrId) || idName(it) == textOrId
        } ?: shownViews(root).firstOrNull { it is TextView && it.text.toString().contains(textOrId) }
        var clickable = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        return clickable ?: view
    }

    fun tap(textOrId: String) {
        val root = topRoot(currentActivity!!)
        val view = checkNotNull(find(root, textOrId)) { "No shown view matches '$textOrId' in ${texts(root)}" }
        check(view.performClick()) { "'$textOrId' did not take the click" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses back on the top window: a shown dialog, else the activity. */
    fun back() {
        topDialog()?.onBackPressed() ?: (currentActivity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types text into the chat screen's message field and sends it with its send button. */
    fun send(text: String) {
        (find(currentActivity!!.window.decorView, "editTextWriteMessage") as EditText).setText(text)
        tap("imageButtonSendMessage")
    }
}
