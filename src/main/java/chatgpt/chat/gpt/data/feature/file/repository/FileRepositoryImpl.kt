/*
 * Gets an image File by fetching its raw data remotely by UUID and caching it through the local
 * source.
 */
package chatgpt.chat.gpt.data.feature.file.repository

import chatgpt.chat.gpt.data.feature.file.source.LocalFileDataSource
import chatgpt.chat.gpt.data.feature.file.source.RemoteFileDataSource
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.file.model.FileUUID
import chatgpt.chat.gpt.domain.feature.file.repository.FileRepository

import java.io.File

class FileRepositoryImpl(
    private val localFileDataSource: LocalFileDataSource,
    private val remoteFileDataSource: RemoteFileDataSource
) : FileRepository {

    override suspend fun getImageFile(uuid: FileUUID): Result<File> {
        // On a remote error the local source is skipped and the error is rewrapped as
        // Result<File>.
        return when (val result = remoteFileDataSource.fetchImageFile(uuid)) {
            is Result.Success -> localFileDataSource.cacheImage(result.data)
            is Result.Error -> Result.error(result.error)
        }
    }

}
