/*
 * Registers the store feature's dependencies with Koin. The data source and its storage are each
 * created once and built on the application context. The repository and every use case are created
 * fresh for each injection. Koin builds a definition only when it is first requested, so the order
 * of declarations in this module does not matter.
 */
package chatgpt.chat.gpt.app.di

import chatgpt.chat.gpt.data.feature.store.repository.StoreRepositoryImpl
import chatgpt.chat.gpt.data.feature.store.source.StoreDataSource
import chatgpt.chat.gpt.domain.feature.store.repository.StoreRepository
import chatgpt.chat.gpt.domain.feature.store.usecase.ClearStoreDataUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.ConsumeStoreGiftUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.GetAvailableStoreGiftUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.ObserveActiveSubscriptionStateUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.ObservePurchaseVerificationStateUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.ObserveStoreProductsUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.ObserveStoreSubscriptionsUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.ObserveSubscriptionBenefitsUseCase
import chatgpt.chat.gpt.domain.feature.store.usecase.PurchaseProductUseCase
import chatgpt.chat.gpt.infrastructure.app.ActiveActivityProvider
import chatgpt.chat.gpt.infrastructure.feature.store.source.StoreDataSourceImpl
import chatgpt.chat.gpt.infrastructure.feature.store.storage.StoreDataStorage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val storeModule =
    module {
        // A single instance means every consumer shares one data source. ActiveActivityProvider
        // and FirebaseRemoteConfig must be declared in a module loaded into the same Koin
        // application, or the first resolution throws.
        single<StoreDataSource> {
            StoreDataSourceImpl(
                activeActivityProvider = get<ActiveActivityProvider>(),
                storage = get<StoreDataStorage>(),
                remoteConfig = get<FirebaseRemoteConfig>(),
                context = androidApplication(),
            )
        }
        // This is declared after the data source that uses it. That works because Koin creates a
        // single only on first request.
        single {
            StoreDataStorage(androidApplication())
        }

        // Factory scope gives a new repository on each injection. The get() call resolves whatever
        // type the constructor parameter declares.
        factory<StoreRepository> {
            StoreRepositoryImpl(get())
        }

        // Every use case here is a factory whose one dependency is found by type inference.
        factory {
            PurchaseProductUseCase(get())
        }
        factory {
            ObserveStoreProductsUseCase(get())
        }
        factory {
            ObserveStoreSubscriptionsUseCase(get())
        }
        factory {
            ObservePurchaseVerificationStateUseCase(get())
        }

        factory {
            ClearStoreDataUseCase(get())
        }
        factory {
            ObserveActiveSubscriptionStateUseCase(get())
        }
        factory {
            ObserveSubscriptionBenefitsUseCase(get())
        }
        factory {
            GetAvailableStoreGiftUseCase(get())
        }
        factory {
            ConsumeStoreGiftUseCase(get())
        }
    }
