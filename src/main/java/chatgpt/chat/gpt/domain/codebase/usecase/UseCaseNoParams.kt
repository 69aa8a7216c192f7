/*
 * Lets no-parameter use cases be called with no arguments by passing Unit to doWork.
 */
package chatgpt.chat.gpt.domain.codebase.usecase

abstract class UseCaseNoParams<out T> : UseCase<T, Unit>() {

    suspend operator fun invoke(): T {
        return super.invoke(Unit)
    }
}
