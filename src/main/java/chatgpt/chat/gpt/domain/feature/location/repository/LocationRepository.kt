/*
 * Declares a suspending lookup of the last location, returned wrapped in Result.
 */
package chatgpt.chat.gpt.domain.feature.location.repository

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.location.model.LocationData

interface LocationRepository {
    suspend fun getLastLocation(): Result<LocationData>
}
