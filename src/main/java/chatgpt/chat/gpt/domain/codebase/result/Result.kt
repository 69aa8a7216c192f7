package chatgpt.chat.gpt.domain.codebase.result

/**
 * Equality and hash use only the numeric value, so two codes made from the same number compare
 * equal.
 */
fun errorCode(code: Int): ErrorCode = object : ErrorCode {
    override val value: Int = code

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ErrorCode && this.value == other.value)
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "$value"
    }
}

suspend fun <T> callSafe(
    call: suspend () -> Result<T>,
    errorCore: ErrorCode = ErrorCode.UNDEFINED,
    errorMessage: String
): Result<T> {
    return try {
        call()
    } catch (t: Throwable) {
        Result.Error(ErrorResult(errorCore, errorMessage, t))
    }
}

suspend fun <T> callSafe(
    call: suspend () -> Result<T>,
    errorCore: ErrorCode = ErrorCode.UNDEFINED,
    lazyMessage: () -> Any
): Result<T> {
    // lazyMessage runs before call, even when call succeeds.
    return callSafe(
        call = call,
        errorCore = errorCore,
        errorMessage = lazyMessage().toString()
    )
}
