/*
 * Registers with Koin the app-events chain: one shared data source built from the Android
 * application, a repository that wraps it, and seven use cases that each take that repository.
 * Resolution runs from use case to repository to data source through get(), so every use case ends
 * up on the same data source instance. The module has to be loaded into a Koin start that was
 * given the Android application, or androidApplication() fails.
 */
package chatgpt.chat.gpt.app.di

import chatgpt.chat.gpt.data.feature.events.repository.AppEventsRepositoryImpl
import chatgpt.chat.gpt.data.feature.events.source.AppEventsDataSource
import chatgpt.chat.gpt.domain.feature.events.repository.AppEventsRepository
import chatgpt.chat.gpt.domain.feature.events.usecase.ClearAppEventsUseCase
import chatgpt.chat.gpt.domain.feature.events.usecase.GetAppStartsUseCase
import chatgpt.chat.gpt.domain.feature.events.usecase.IncrementAppStartsUseCase
import chatgpt.chat.gpt.domain.feature.events.usecase.IsAppBehaviorRulesDialogConfirmedUseCase
import chatgpt.chat.gpt.domain.feature.events.usecase.IsRateAppDialogShownUseCase
import chatgpt.chat.gpt.domain.feature.events.usecase.SetAppBehaviorRulesDialogConfirmedUseCase
import chatgpt.chat.gpt.domain.feature.events.usecase.SetRateAppDialogShownUseCase
import chatgpt.chat.gpt.infrastructure.feature.events.source.AppEventsDataSourceImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val appEventsModule = module {
    // Declared as a single so every repository built below shares one data source instead of
    // creating its own.
    single<AppEventsDataSource> {
        AppEventsDataSourceImpl(
            context = androidApplication(),
        )
    }

    // Declared as a factory, so each injection gets a new repository, each wrapping that same
    // single data source.
    factory<AppEventsRepository> {
        AppEventsRepositoryImpl(
            appEventsDataSource = get(),
        )
    }

    factory {
        IsAppBehaviorRulesDialogConfirmedUseCase(
            appEventsRepository = get(),
        )
    }
    factory {
        SetAppBehaviorRulesDialogConfirmedUseCase(
            appEventsRepository = get(),
        )
    }
    factory {
        ClearAppEventsUseCase(
            appEventsRepository = get(),
        )
    }

    factory {
        IsRateAppDialogShownUseCase(
            appEventsRepository = get(),
        )
    }
    factory {
        SetRateAppDialogShownUseCase(
            appEventsRepository = get(),
        )
    }
    factory {
        IncrementAppStartsUseCase(
            appEventsRepository = get(),
        )
    }
    factory {
        GetAppStartsUseCase(
            appEventsRepository = get(),
        )
    }
}
