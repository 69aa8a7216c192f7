/*
 * Result-returning use case that is invoked with no arguments and passes Unit to doWork.
 */
package chatgpt.chat.gpt.domain.codebase.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result

abstract class UseCaseResultNoParams<out T> : UseCase<Result<T>, Unit>() {

    suspend operator fun invoke(): Result<T> {
        return super.invoke(Unit)
    }
}
