/*
 * Gives screen view models two streams of one event type, one backed by MutableLiveData and one by
 * SingleLiveEvent. Subclasses post through the protected mutable fields, while observers see only
 * the read-only LiveData views.
 */
package chatgpt.chat.gpt.presentation.codebase.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import chatgpt.chat.gpt.presentation.codebase.livedata.SingleLiveEvent
import chatgpt.chat.gpt.presentation.codebase.viewmodel.model.BaseScreenEvent

abstract class BaseScreenEventViewModel<ScreenEvent : BaseScreenEvent> : BaseViewModel() {

    protected val _events = MutableLiveData<ScreenEvent>()
    val events: LiveData<ScreenEvent> = _events

    protected val _singleEvents = SingleLiveEvent<ScreenEvent>()
    val singleEvents: LiveData<ScreenEvent> = _singleEvents
}
