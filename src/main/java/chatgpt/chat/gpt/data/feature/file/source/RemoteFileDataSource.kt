/*
 * Contract that fetches an image's raw data by its FileUUID, returning it or an error as a Result.
 */
package chatgpt.chat.gpt.data.feature.file.source

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.file.model.FileRawData
import chatgpt.chat.gpt.domain.feature.file.model.FileUUID

interface RemoteFileDataSource {

    suspend fun fetchImageFile(uuid: FileUUID): Result<FileRawData>

}
