/*
 * Exposes the system data source under the domain SystemRepository contract, adding no caching,
 * mapping or error handling, so failures reach callers exactly as the source reports them.
 */
package chatgpt.chat.gpt.data.feature.system.repository

import chatgpt.chat.gpt.data.feature.system.source.SystemDataSource
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.system.LoginData
import chatgpt.chat.gpt.domain.feature.system.repository.SystemRepository

/**
 * Each member delegates directly to SystemDataSource and returns its Result unchanged.
 */
class SystemRepositoryImpl(
    private val systemDataSource: SystemDataSource
) : SystemRepository {

    override suspend fun requestGooglePlayReview(): Result<Unit> {
        return systemDataSource.requestGooglePlayReview()
    }

    override suspend fun isGoogleReviewProvided(): Result<Boolean> {
        return systemDataSource.isGoogleReviewProvided()
    }

    override suspend fun setGoogleReviewProvided(): Result<Unit> {
        return systemDataSource.setGoogleReviewProvided()
    }

    override suspend fun isInExperimentalUse(): Result<Boolean> {
        return systemDataSource.isInExperimentalUse()
    }

    /**
     * The domain name differs from the source's getFirebaseLoginToken, but both give the same
     * LoginData; StartTest expects its token as the Authorization header of gateway requests.
     */
    override suspend fun getFirebaseLoginData(): Result<LoginData> {
        return systemDataSource.getFirebaseLoginToken()
    }

    override suspend fun loginAnonymousUser(): Result<Unit> {
        return systemDataSource.loginAnonymousUser()
    }

}
