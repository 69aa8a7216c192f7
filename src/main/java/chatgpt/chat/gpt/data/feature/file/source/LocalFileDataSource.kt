/*
 * Contract that stores fetched raw image data locally and returns the resulting File as a Result.
 */
package chatgpt.chat.gpt.data.feature.file.source

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.file.model.FileRawData

import java.io.File

interface LocalFileDataSource {

    suspend fun cacheImage(fileRawData: FileRawData): Result<File>

}
