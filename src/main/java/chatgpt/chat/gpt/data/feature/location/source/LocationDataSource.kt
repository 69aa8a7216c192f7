/*
 * Contract that supplies the last known location as a Result, success or error.
 */
package chatgpt.chat.gpt.data.feature.location.source

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.location.model.LocationData

interface LocationDataSource {

    suspend fun getLastLocation(): Result<LocationData>

}
