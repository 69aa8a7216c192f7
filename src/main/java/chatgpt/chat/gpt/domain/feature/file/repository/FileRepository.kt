/*
 * Declares how a file UUID is resolved to an image File, wrapped in Result.
 */
package chatgpt.chat.gpt.domain.feature.file.repository

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.file.model.FileUUID

import java.io.File

interface FileRepository {
    suspend fun getImageFile(uuid: FileUUID): Result<File>
}
