/*
 * Declares the suspend operations behind the system-level use cases: review prompting and its
 * stored flag, an experimental-use check, and login. Each wraps its outcome in a Result.
 */
package chatgpt.chat.gpt.domain.feature.system.repository

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.system.LoginData

interface SystemRepository {

    suspend fun requestGooglePlayReview(): Result<Unit>

    suspend fun isGoogleReviewProvided(): Result<Boolean>

    suspend fun setGoogleReviewProvided(): Result<Unit>

    suspend fun isInExperimentalUse(): Result<Boolean>

    suspend fun getFirebaseLoginData(): Result<LoginData>

    suspend fun loginAnonymousUser(): Result<Unit>

}
