/*
 * Checks the app event use cases taken from Koin against each other: the two dialog flags start
 * false and are set one at a time, the start count grows by one per call, and clearing resets both
 * flags and the count.
 */
package chatgpt.chat.gpt.app

import chatgpt.chat.gpt.domain.feature.events.usecase.ClearAppEventsUseCase
import chatgpt.chat.gpt.domain.feature.events.usecase.GetAppStartsUseCase
import chatgpt.chat.gpt.domain.feature.events.usecase.IncrementAppStartsUseCase
import chatgpt.chat.gpt.domain.feature.events.usecase.IsAppBehaviorRulesDialogConfirmedUseCase
import chatgpt.chat.gpt.domain.feature.events.usecase.IsRateAppDialogShownUseCase
import chatgpt.chat.gpt.domain.feature.events.usecase.SetAppBehaviorRulesDialogConfirmedUseCase
import chatgpt.chat.gpt.domain.feature.events.usecase.SetRateAppDialogShownUseCase
import chatgpt.chat.gpt.testing.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AppEventsTest : AppTest() {

    @Test
    fun flagsAndStartCountThroughTheKoinUseCases() = runBlocking {
        // Reads both flags in a fixed order, rules dialog first and then rate dialog, with null
        // for a failed Result.
        suspend fun flags() = listOf(
            koin<IsAppBehaviorRulesDialogConfirmedUseCase>()(), koin<IsRateAppDialogShownUseCase>()(),
        ).map { it.getOrNull() }
        assertEquals(listOf(false, false), flags())
        koin<SetAppBehaviorRulesDialogConfirmedUseCase>()()
        assertEquals(listOf(true, false), flags())
        koin<SetRateAppDialogShownUseCase>()()
        assertEquals(listOf(true, true), flags())

        // Starting from zero, two calls give a count of 2.
        repeat(2) { koin<IncrementAppStartsUseCase>()() }
        assertEquals(2, koin<GetAppStartsUseCase>()().getOrNull()!!.count)

        // Clearing sets the count back to 0, not only the flags.
        koin<ClearAppEventsUseCase>()()
        assertEquals(listOf(false, false), flags())
        assertEquals(0, koin<GetAppStartsUseCase>()().getOrNull()!!.count)
    }
}
