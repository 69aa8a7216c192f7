/*
 * Wraps a file's identifier string in its own type.
 */
package chatgpt.chat.gpt.domain.feature.file.model

data class FileUUID(
    val uuid: String
)
