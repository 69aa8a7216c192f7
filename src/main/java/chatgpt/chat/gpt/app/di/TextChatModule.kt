/*
 * Registers the text chat and prompt dependencies with Koin. Storage and data sources are
 * singletons, so they hold the shared state. Repositories and use cases are factories: each
 * injection builds a fresh object around those same singletons.
 */
package chatgpt.chat.gpt.app.di

import chatgpt.chat.gpt.data.feature.prompt.repository.PromptsRepositoryImpl
import chatgpt.chat.gpt.data.feature.prompt.source.PromptDataSource
import chatgpt.chat.gpt.data.feature.textchat.repository.TextChatRepositoryImpl
import chatgpt.chat.gpt.data.feature.textchat.source.TextChatDataSource
import chatgpt.chat.gpt.domain.feature.prompt.repository.PromptRepository
import chatgpt.chat.gpt.domain.feature.prompt.usecase.ObservePromptsUseCase
import chatgpt.chat.gpt.domain.feature.textchat.repository.TextChatRepository
import chatgpt.chat.gpt.domain.feature.textchat.usecase.GetChatTitleTextUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.IncreaseFreeMessagesCountUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.ObserveChatBotPersonalityUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.ObserveConversationMessagesUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.ObserveFreeMessagesStateUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.ObserveSentMessagesStateUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.SendTextMessageUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.SetChatBotPersonalityUseCase
import chatgpt.chat.gpt.infrastructure.feature.prompt.source.PromptDataSourceImpl
import chatgpt.chat.gpt.infrastructure.feature.textchat.source.TextChatDataSourceImpl
import chatgpt.chat.gpt.infrastructure.feature.textchat.storage.TextChatStorage

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val textChatModule = module {
    // Single, so every consumer shares one storage object. androidContext() throws if Koin was
    // started without an Android context.
    single { TextChatStorage(androidContext()) }
    // The get() for textChatStorage resolves the single above. The API, remote config and
    // experimental flag must come from another module loaded into the same Koin app, or this fails
    // when first requested.
    single<TextChatDataSource> {
        TextChatDataSourceImpl(
            textChatServiceApi = get(), context = androidContext(), textChatStorage = get(), remoteConfig = get(),
            textChatServiceExperimentalApi = get(), isInExperimentalUse = get()
        )
    }
    // A new repository per injection is harmless, since each one wraps the singleton data source.
    factory<TextChatRepository> { TextChatRepositoryImpl(get()) }
    // Each use case resolves its own repository instance through get().
    factory { ObserveConversationMessagesUseCase(get()) }
    factory { SendTextMessageUseCase(get()) }
    factory { ObserveFreeMessagesStateUseCase(get()) }
    factory { ObserveSentMessagesStateUseCase(get()) }
    factory { SetChatBotPersonalityUseCase(get()) }
    factory { ObserveChatBotPersonalityUseCase(get()) }
    factory { GetChatTitleTextUseCase(get()) }
    factory { IncreaseFreeMessagesCountUseCase(get()) }

    // Has no constructor dependencies and is kept as one shared instance.
    single<PromptDataSource> { PromptDataSourceImpl() }

    factory<PromptRepository> { PromptsRepositoryImpl(get()) }
    factory { ObservePromptsUseCase(get()) }
}
