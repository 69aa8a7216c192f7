/*
 * Adapts FileRepository to the UseCaseResult base by wrapping the UUID in a Params object.
 */
package chatgpt.chat.gpt.domain.feature.file.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResult
import chatgpt.chat.gpt.domain.feature.file.model.FileUUID
import chatgpt.chat.gpt.domain.feature.file.repository.FileRepository

import java.io.File

class GetImageFileUseCase(
    private val repository: FileRepository,
) : UseCaseResult<File, GetImageFileUseCase.Params>() {

    data class Params(
        val uuid: FileUUID,
    )

    /**
     * Passes the UUID straight to the repository and returns its Result unchanged, so any failure
     * reaches the caller inside that Result.
     */
    override suspend fun doWork(params: Params): Result<File> =
        repository.getImageFile(params.uuid)
}
