/*
 * ErrorCode values for photo upload rejections, usable in ErrorResult like any other ErrorCode.
 */
package chatgpt.chat.gpt.domain.feature.common.error

import chatgpt.chat.gpt.domain.codebase.result.ErrorCode

enum class PhotoUploadErrorCode(
    override val value: Int
) : ErrorCode {

    NSFW_DETECTED(101),
    FACE_NOT_DETECTED(102)
}
