/*
 * ErrorCode for store failures; its only entry reports too few gems.
 */
package chatgpt.chat.gpt.domain.feature.common.error

import chatgpt.chat.gpt.domain.codebase.result.ErrorCode

enum class StoreErrorCode (override val value: Int): ErrorCode {
    NOT_ENOUGH_GEMS(1)
}
