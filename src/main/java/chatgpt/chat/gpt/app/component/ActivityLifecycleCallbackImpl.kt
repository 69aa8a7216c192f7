/*
 * Tracks the activity most recently created or resumed so getActiveActivity can answer it; only
 * the create, resume and destroy hooks change state, and the other callbacks are empty.
 */
package chatgpt.chat.gpt.app.component

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the activity currently in front. The reference is weak, so a destroyed activity is not
 * kept alive.
 */
class ActivityLifecycleCallbackImpl : Application.ActivityLifecycleCallbacks {

    private var activeActivity: WeakReference<Activity>? = null

    /**
     * Null before any activity was tracked, after the tracked one was destroyed, or once its
     * reference was collected.
     */
    fun getActiveActivity(): Activity? = activeActivity?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activeActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        activeActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // An identity check, so destroying an older activity after a newer one resumed keeps the
        // newer one.
        if (activeActivity?.get() === activity) {
            activeActivity = null
        }
    }
}
