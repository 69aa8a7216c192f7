package chatgpt.chat.gpt.infrastructure.feature.common.retrofit

import chatgpt.chat.gpt.domain.codebase.result.ErrorResult
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.result.callSafe
import retrofit2.Response

/**
 * Runs a Retrofit call. A successful response with a body gives Success of onSuccess's value; an
 * HTTP error, a missing body or a thrown exception gives Error with lazyMessage's text.
 */
suspend fun <T, R> callResult(
    call: suspend () -> Response<T>,
    lazyMessage: () -> Any,
    onSuccess: suspend (T) -> R,
): Result<R> = callSafe(
    call = {
        val response = call()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Result.success(onSuccess(body))
        } else {
            Result.error(ErrorResult(message = lazyMessage().toString()))
        }
    },
    lazyMessage = lazyMessage
)
