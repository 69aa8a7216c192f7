/*
 * Implements the domain app-events repository by forwarding every call unchanged to one injected
 * AppEventsDataSource, so all storage, counting and error handling live in that source. No call
 * adds state, caching or ordering here, and each Result, success or error, passes straight back to
 * the caller.
 */
package chatgpt.chat.gpt.data.feature.events.repository

import chatgpt.chat.gpt.data.feature.events.source.AppEventsDataSource
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.events.AppStartsInfo
import chatgpt.chat.gpt.domain.feature.events.repository.AppEventsRepository

class AppEventsRepositoryImpl(
    private val appEventsDataSource: AppEventsDataSource
) : AppEventsRepository {

    override suspend fun isAppBehaviorRulesDialogConfirmed(): Result<Boolean> {
        return appEventsDataSource.isAppBehaviorRulesDialogConfirmed()
    }

    override suspend fun setAppBehaviorRulesDialogConfirmed(): Result<Unit> {
        return appEventsDataSource.setAppBehaviorRulesDialogConfirmed()
    }

    /**
     * Only asks the source to increment; the updated count is read separately through
     * getAppStarts.
     */
    override suspend fun incrementAppStart(): Result<Unit> {
        return appEventsDataSource.incrementAppStart()
    }

    override suspend fun getAppStarts(): Result<AppStartsInfo> {
        return appEventsDataSource.getAppStarts()
    }

    override suspend fun isRateAppDialogShown(): Result<Boolean> {
        return appEventsDataSource.isRateAppDialogShown()
    }

    override suspend fun setRateAppDialogShown(): Result<Unit> {
        return appEventsDataSource.setRateAppDialogShown()
    }

    override suspend fun clearAppEvents(): Result<Unit> {
        return appEventsDataSource.clearAppEvents()
    }

}
