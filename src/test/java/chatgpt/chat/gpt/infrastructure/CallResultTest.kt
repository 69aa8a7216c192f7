package chatgpt.chat.gpt.infrastructure

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.infrastructure.feature.common.retrofit.callResult
import java.io.IOException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class CallResultTest {

    private val handled = mutableListOf<String>()

    private fun call(response: suspend () -> Response<String>) = runBlocking {
        callResult(response, { "Request failed" }) { body -> handled += body; body.length }
    }

    @Test
    fun aSuccessfulBodyGivesTheHandlersValue() {
        assertEquals(Result.Success(5), call { Response.success("reply") })
        assertEquals(listOf("reply"), handled)
    }

    @Test
    fun httpErrorsMissingBodiesAndThrownExceptionsGiveTheMessage() {
        val failures = listOf(
            call { Response.error(500, "down".toResponseBody()) },
            call { Response.success<String>(204, null) },
            call { throw IOException("refused") },
        )
        failures.forEach { assertEquals("Request failed", (it as Result.Error).error.message) }
        assertTrue((failures.last() as Result.Error).error.throwable is IOException)
        assertTrue(handled.isEmpty())
    }

    @Test
    fun cancellingTheCallerStopsItRatherThanGivingAnError() = runBlocking {
        var result: Result<Int>? = null
        val caller = launch { result = callResult<String, Int>({ awaitCancellation() }, { "Request failed" }) { it.length } }
        yield()
        caller.cancelAndJoin()
        assertNull(result)
    }
}
