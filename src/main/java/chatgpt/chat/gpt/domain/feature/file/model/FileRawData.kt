/*
 * Pairs a FileUUID with the file's data encoded as a base64 string.
 */
package chatgpt.chat.gpt.domain.feature.file.model

data class FileRawData(
    val uuid: FileUUID,
    val base64: String
)
