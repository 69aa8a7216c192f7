/*
 * Declares a source for the currently active Activity, returned wrapped in Result.
 */
package chatgpt.chat.gpt.infrastructure.app

import android.app.Activity
import chatgpt.chat.gpt.domain.codebase.result.Result

interface ActiveActivityProvider {
    fun getActiveActivity(): Result<Activity>
}
