/*
 * Registers six view models with Koin so screens can obtain each one already built. Each get()
 * resolves a dependency from the Koin graph by the type of the constructor parameter it is passed
 * to, at the moment the view model is created.
 */
package chatgpt.chat.gpt.app.di

import chatgpt.chat.gpt.presentation.app.viewmodel.AppViewModel
import chatgpt.chat.gpt.presentation.feature.prompt.viewmodel.PromptViewModel
import chatgpt.chat.gpt.presentation.feature.rating.viewmodel.RateAppViewModel
import chatgpt.chat.gpt.presentation.feature.store.viewmodel.StoreViewModel
import chatgpt.chat.gpt.presentation.feature.textchat.viewmodel.PersonalitiesViewModel
import chatgpt.chat.gpt.presentation.feature.textchat.viewmodel.TextChatConversationViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * This module must be loaded at startup together with the modules that provide these dependencies,
 * or a get() here throws when its view model is first requested.
 */
val viewModelModule = module {

    viewModel {
        // The named arguments bind to parameter names, while get() infers each type from that
        // parameter.
        TextChatConversationViewModel(
            observeConversationMessages = get(),
            sendTextMessage = get(),
            observeSentMessagesState = get(),
            getChatTitleText = get(),
            isGoogleReviewProvided = get(),
        )
    }

    viewModel {
        // Nine dependencies, each resolved again whenever a new StoreViewModel is built.
        StoreViewModel(
            purchaseProduct = get(),
            observeStoreSubscriptions = get(),
            observePurchaseVerificationState = get(),
            observeActiveSubscriptionState = get(),
            observeFreeMessagesState = get(),
            observeSubscriptionBenefits = get(),
            getAvailableStoreGift = get(),
            consumeStoreGift = get(),
            increaseFreeMessagesCount = get(),
        )
    }

    viewModel {
        RateAppViewModel(requestGooglePlayReview = get())
    }

    viewModel {
        PersonalitiesViewModel(
            observeChatBotPersonality = get(),
            setChatBotPersonality = get(),
        )
    }

    viewModel {
        PromptViewModel(
            observePrompts = get(),
        )
    }

    viewModel {
        // This view model is resolved the same way, with a single dependency.
        AppViewModel(
            logInAnonymousUser = get()
        )
    }

}
