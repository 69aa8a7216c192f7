/*
 * An empty sealed root for store screen events, built on the shared BaseScreenEvent.
 */
package chatgpt.chat.gpt.presentation.feature.store.event

import chatgpt.chat.gpt.presentation.codebase.viewmodel.model.BaseScreenEvent

sealed class StoreScreenEvent : BaseScreenEvent()
