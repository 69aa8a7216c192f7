/*
 * Base for suspending use cases: invoke passes params straight to the subclass's doWork.
 */
package chatgpt.chat.gpt.domain.codebase.usecase

abstract class UseCase<out T, in P> {
    suspend operator fun invoke(params: P): T {
        return doWork(params)
    }

    protected abstract suspend fun doWork(params: P): T
}
