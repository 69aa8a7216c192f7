/*
 * Describes an image file by identifier and URL; name defaults to null.
 */
package chatgpt.chat.gpt.domain.feature.file.model

data class ImageFile(
    val fileUuid: FileUUID,
    val fileUrl: String,
    val name: String? = null
)
