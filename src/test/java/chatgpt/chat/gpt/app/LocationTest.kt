/*
 * Checks the error messages GetLastLocationUseCase gives without and with the coarse location
 * permission.
 */
package chatgpt.chat.gpt.app

import android.Manifest
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.location.usecase.GetLastLocationUseCase
import chatgpt.chat.gpt.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LocationTest : AppTest() {

    /**
     * The cast throws if the use case succeeds, which fails the test.
     */
    private fun errorMessage() = (call { koin<GetLastLocationUseCase>()() } as Result.Error).error.message

    @Test
    fun withoutPermissionTheUseCaseAnswersItsError() {
        assertEquals("Location permissions not granted!!", errorMessage())
    }

    @Test
    fun withPermissionTheFusedClientFailureBecomesItsError() {
        // Coarse location alone gets past the permission check, so the failure comes from the
        // location client.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals("Location data error", errorMessage())
    }
}
