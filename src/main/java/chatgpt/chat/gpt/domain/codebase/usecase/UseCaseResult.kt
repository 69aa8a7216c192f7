/*
 * Use case base whose doWork returns a Result wrapping T.
 */
package chatgpt.chat.gpt.domain.codebase.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result

abstract class UseCaseResult<out T, in P> : UseCase<Result<T>, P>()
