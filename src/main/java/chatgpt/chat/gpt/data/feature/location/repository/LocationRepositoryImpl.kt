/*
 * Implements the domain location repository by passing getLastLocation straight to one injected
 * LocationDataSource and returning its Result unchanged, so any failure handling belongs to that
 * source.
 */
package chatgpt.chat.gpt.data.feature.location.repository

import chatgpt.chat.gpt.data.feature.location.source.LocationDataSource
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.location.model.LocationData
import chatgpt.chat.gpt.domain.feature.location.repository.LocationRepository

class LocationRepositoryImpl(
    private val locationDataSource: LocationDataSource
) : LocationRepository {

    override suspend fun getLastLocation(): Result<LocationData> {
        return locationDataSource.getLastLocation()
    }

}
