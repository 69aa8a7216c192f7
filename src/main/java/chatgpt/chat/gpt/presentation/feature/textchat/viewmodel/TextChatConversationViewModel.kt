/*
 * Drives a text chat screen. Creating it loads the bot title and starts two collectors. The first
 * maps each conversation snapshot into a loaded-messages event and sets the awaiting-response flag
 * from the last received message. The second watches the sent-message count and may raise a
 * rate-app dialog. trySendTextMessage also writes the awaiting-response flag, so the send result
 * and incoming messages both decide what that flag shows.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.system.usecase.IsGoogleReviewProvidedUseCase
import chatgpt.chat.gpt.domain.feature.textchat.model.TextChatItem
import chatgpt.chat.gpt.domain.feature.textchat.usecase.GetChatTitleTextUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.ObserveConversationMessagesUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.ObserveSentMessagesStateUseCase
import chatgpt.chat.gpt.domain.feature.textchat.usecase.SendTextMessageUseCase
import chatgpt.chat.gpt.presentation.codebase.livedata.SingleLiveEvent
import chatgpt.chat.gpt.presentation.codebase.viewmodel.BaseViewModel
import chatgpt.chat.gpt.presentation.feature.textchat.event.SendMessageAction
import chatgpt.chat.gpt.presentation.feature.textchat.event.TextChatAction
import chatgpt.chat.gpt.presentation.feature.textchat.event.TextChatMessagesEvent
import chatgpt.chat.gpt.presentation.feature.textchat.mapper.ConversationMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class TextChatConversationViewModel(
    private val observeConversationMessages: ObserveConversationMessagesUseCase,
    private val sendTextMessage: SendTextMessageUseCase,
    private val observeSentMessagesState: ObserveSentMessagesStateUseCase,
    private val getChatTitleText: GetChatTitleTextUseCase,
    private val isGoogleReviewProvided: IsGoogleReviewProvidedUseCase,
) : BaseViewModel() {

    private val _textChatMessagesEvent = MutableLiveData<TextChatMessagesEvent>()
    val textChatMessagesEvent: LiveData<TextChatMessagesEvent> =
        _textChatMessagesEvent

    private val _textChatAction = SingleLiveEvent<TextChatAction>()
    val textChatAction: LiveData<TextChatAction> = _textChatAction

    private val _sendMessageAction = SingleLiveEvent<SendMessageAction>()
    val sendMessageAction: LiveData<SendMessageAction> = _sendMessageAction

    /**
     * Starts true, so the screen counts as waiting until a received message's willContinue or a
     * finished send sets it.
     */
    private val _isAwaitingResponse = MutableLiveData<Boolean>(true)
    val isAwaitingResponse: LiveData<Boolean> = _isAwaitingResponse

    private val _showRateAppDialog = SingleLiveEvent<Boolean>()
    val showRateAppDialog: SingleLiveEvent<Boolean> = _showRateAppDialog

    private val _chatBotTitle = MutableLiveData<String>()
    val chatBotTitle: LiveData<String> = _chatBotTitle

    /**
     * Both calls run once for each ViewModel instance, so the title load and both collectors live
     * as long as viewModelScope.
     */
    init {
        loadChatBotTitle()
        startObservingConversationMessages()
    }

    private fun loadChatBotTitle() {
        viewModelScope.launch {
            // Only a Success updates the title; on any other result chatBotTitle never gets a
            // value.
            getChatTitleText().let { result ->
                if (result is Result.Success) {
                    _chatBotTitle.value = result.data
                }
            }
        }
    }

    private fun startObservingConversationMessages() {
        // Observe messages
        viewModelScope.launch(Dispatchers.IO) {
            // This collector runs on IO, so the flag is set on Main through withContext while the
            // list uses postValue. For example, if the last item is a ReceivedMessage with
            // willContinue true, the flag stays true. A trailing SentMessage leaves the flag as it
            // was. An empty list still posts an empty loaded event.
            observeConversationMessages().collect { messages ->
                if (messages.isNotEmpty()) {
                    when (val lastMessage = messages.last()) {
                        is TextChatItem.TextMessage.ReceivedMessage -> {
                            withContext(Dispatchers.Main) {
                                _isAwaitingResponse.value = lastMessage.willContinue
                            }
                        }
                        is TextChatItem.TextMessage.SentMessage -> {
                        }
                    }
                }
                _textChatMessagesEvent.postValue(
                    TextChatMessagesEvent.TextMessagesLoaded(
                        ConversationMapper.mapConversationMessageToVo(messages)
                    )
                )
            }
        }

        // Observe sent messages count
        viewModelScope.launch {
            // collectLatest cancels a pending delay when a newer state arrives, so only the latest
            // count can show the dialog. For example, a count of 10 can trigger it, but 11 cannot.
            observeSentMessagesState()
                .collectLatest { sentMessagesState ->
                    if (sentMessagesState.sentMessagesCount in listOf(2, 10, 30, 80)) {
                        // A failed lookup gives null here, so no dialog is shown. A dialog is
                        // shown only when the lookup succeeds with false.
                        isGoogleReviewProvided().getOrNull()?.let { isReviewProvided ->
                            if (!isReviewProvided) {
                                // Small delay before showing the dialog
                                withContext(Dispatchers.IO) {
                                    // Cancelling during this wait, through a newer state or by
                                    // clearing the scope, drops the dialog.
                                    delay(2000)
                                }
                                _showRateAppDialog.value = true
                            }
                        }
                    }
                }
        }
    }

    fun trySendTextMessage(message: String) {
        viewModelScope.launch {
            // Set before the suspend call. Only the Success and Error branches reset it to false,
            // and the message collector may set it again later from willContinue.
            _isAwaitingResponse.value = true
            val result = sendTextMessage(SendTextMessageUseCase.Params(message))
            if (result is Result.Success) {
                _isAwaitingResponse.value = false
                _sendMessageAction.value = SendMessageAction.Success
            } else if (result is Result.Error) {
                _isAwaitingResponse.value = false
                _sendMessageAction.value = SendMessageAction.Failed
            }
        }
    }
}
