/*
 * Wires location lookup into Koin, where one shared data source feeds a repository, which in turn
 * feeds the last-location use case.
 */
package chatgpt.chat.gpt.app.di

import chatgpt.chat.gpt.data.feature.location.repository.LocationRepositoryImpl
import chatgpt.chat.gpt.data.feature.location.source.LocationDataSource
import chatgpt.chat.gpt.domain.feature.location.repository.LocationRepository
import chatgpt.chat.gpt.domain.feature.location.usecase.GetLastLocationUseCase
import chatgpt.chat.gpt.infrastructure.feature.location.source.LocationDataSourceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val locationModule = module {
    // Created once and shared, so every repository wraps the same instance; androidContext()
    // requires the Android context to be supplied when Koin starts.
    single<LocationDataSource> { LocationDataSourceImpl(androidContext()) }
    // Factory bindings build a new repository or use case on each get().
    factory<LocationRepository> {
        LocationRepositoryImpl(
            locationDataSource = get()
        )
    }
    factory {
        GetLastLocationUseCase(
            locationRepository = get()
        )
    }
}
