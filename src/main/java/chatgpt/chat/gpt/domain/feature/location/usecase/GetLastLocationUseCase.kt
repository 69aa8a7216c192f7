/*
 * Exposes the repository's last-location lookup through the no-params use case base, so callers
 * pass no argument.
 */
package chatgpt.chat.gpt.domain.feature.location.usecase

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.codebase.usecase.UseCaseResultNoParams
import chatgpt.chat.gpt.domain.feature.location.model.LocationData
import chatgpt.chat.gpt.domain.feature.location.repository.LocationRepository

class GetLastLocationUseCase(
    private val locationRepository: LocationRepository
) : UseCaseResultNoParams<LocationData>() {

    /**
     * Ignores the Unit params value and returns the repository's Result unchanged.
     */
    override suspend fun doWork(params: Unit): Result<LocationData> =
        locationRepository.getLastLocation()
}
