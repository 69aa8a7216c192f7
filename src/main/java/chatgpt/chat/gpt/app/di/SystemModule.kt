/*
 * Registers the system feature with Koin: one shared data source, a repository created anew for
 * each request that wraps it, and use cases built from constructor references and resolved through
 * the same graph.
 */
package chatgpt.chat.gpt.app.di

import chatgpt.chat.gpt.data.feature.system.repository.SystemRepositoryImpl
import chatgpt.chat.gpt.data.feature.system.source.SystemDataSource
import chatgpt.chat.gpt.domain.feature.system.repository.SystemRepository
import chatgpt.chat.gpt.domain.feature.system.usecase.GetFirebaseLoginTokenUseCase
import chatgpt.chat.gpt.domain.feature.system.usecase.IsGoogleReviewProvidedUseCase
import chatgpt.chat.gpt.domain.feature.system.usecase.IsInExperimentalUseUseCase
import chatgpt.chat.gpt.domain.feature.system.usecase.LoginAnonymousUserUseCase
import chatgpt.chat.gpt.domain.feature.system.usecase.RequestGooglePlayReviewUseCase
import chatgpt.chat.gpt.infrastructure.feature.system.source.SystemDataSourceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val systemModule = module {
    // Single keeps one data source for the container's lifetime; both get() calls resolve by
    // parameter type.
    single<SystemDataSource> { SystemDataSourceImpl(androidContext(), get(), get()) }

    factory<SystemRepository> { SystemRepositoryImpl(get()) }

    // FactoryOf calls get() for each constructor parameter, giving a new use case on every
    // injection.
    factoryOf(::RequestGooglePlayReviewUseCase)
    factoryOf(::GetFirebaseLoginTokenUseCase)
    factoryOf(::LoginAnonymousUserUseCase)
    factoryOf(::IsInExperimentalUseUseCase)
    factoryOf(::IsGoogleReviewProvidedUseCase)
}
