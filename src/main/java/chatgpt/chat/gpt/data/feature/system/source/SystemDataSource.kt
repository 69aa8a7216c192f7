/*
 * Lists the system operations a source must give (anonymous sign-in and its token, the
 * experimental-use flag, and the review flag and request), each answered as a Result.
 */
package chatgpt.chat.gpt.data.feature.system.source

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.system.LoginData

interface SystemDataSource {

    suspend fun loginAnonymousUser(): Result<Unit>

    suspend fun getFirebaseLoginToken(): Result<LoginData>

    suspend fun isInExperimentalUse(): Result<Boolean>

    suspend fun setGoogleReviewProvided(): Result<Unit>

    suspend fun isGoogleReviewProvided(): Result<Boolean>

    suspend fun requestGooglePlayReview(): Result<Unit>

}
