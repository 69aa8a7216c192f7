/*
 * Keeps one in-memory chat conversation and its counters as state flows, seeded from
 * textChatStorage, and turns each user message into a completion request. sendTextMessage appends
 * the user's text, then asks isInExperimentalUse which of two service APIs to call. Both paths
 * build one Q/A prompt from the whole conversation, send it, and append the replies or a localized
 * error text. Counters are written to storage first and then read back into their flows. Remote
 * config later overrides the token limit and title, and changing the personality is persisted and
 * resets the conversation.
 */
package chatgpt.chat.gpt.infrastructure.feature.textchat.source

import android.content.Context

import chatgpt.chat.gpt.data.feature.textchat.source.TextChatDataSource
import chatgpt.chat.gpt.domain.codebase.result.Result
import chatgpt.chat.gpt.domain.feature.system.usecase.IsInExperimentalUseUseCase
import chatgpt.chat.gpt.domain.feature.textchat.model.FreeMessagesState
import chatgpt.chat.gpt.domain.feature.textchat.model.SentMessagesState
import chatgpt.chat.gpt.domain.feature.textchat.model.TextChatItem
import chatgpt.chat.gpt.domain.feature.textchat.model.personality.ChatBotPersonality
import chatgpt.chat.gpt.infrastructure.R
import chatgpt.chat.gpt.infrastructure.feature.common.retrofit.callResult
import chatgpt.chat.gpt.infrastructure.feature.textchat.model.ChatBotMessageDto
import chatgpt.chat.gpt.infrastructure.feature.textchat.model.TextChatCompletion35RequestDto
import chatgpt.chat.gpt.infrastructure.feature.textchat.service.TextChatServiceApi
import chatgpt.chat.gpt.infrastructure.feature.textchat.service.TextChatServiceExperimentalApi
import chatgpt.chat.gpt.infrastructure.feature.textchat.storage.TextChatStorage

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.coroutines.tasks.await

import retrofit2.awaitResponse

import timber.log.Timber

/**
 * All four flows are MutableStateFlow, so observers get the current value at once; every update
 * assigns a new value instead of mutating the held one.
 */
class TextChatDataSourceImpl(
    private val textChatServiceApi: TextChatServiceApi,
    private val textChatServiceExperimentalApi: TextChatServiceExperimentalApi,
    private val isInExperimentalUse: IsInExperimentalUseUseCase,
    private val context: Context,
    private val textChatStorage: TextChatStorage,
    private val remoteConfig: FirebaseRemoteConfig,
) : TextChatDataSource, CoroutineScope {
    /**
     * Read from storage once at construction; later changes go through setChatBotPersonality,
     * which updates both this flow and storage.
     */
    private val selectedPersonality =
        MutableStateFlow(textChatStorage.getSelectedPersonality())
    /**
     * Not persisted: init replaces it with the welcome message, and afterwards it is only appended
     * to or reset to one item, so it is never empty after construction.
     */
    private val conversationMessages =
        MutableStateFlow(listOf<TextChatItem.TextMessage>())
    /**
     * Both counter flows are refreshed by re-reading storage after each write rather than by
     * computing counts here.
     */
    private val freeMessagesLeft =
        MutableStateFlow(FreeMessagesState(textChatStorage.getFreeMessagesCountLeft()))
    private val sentMessagesCount =
        MutableStateFlow(SentMessagesState(textChatStorage.getSentMessagesCount()))

    /**
     * These defaults apply until a remote config fetch succeeds; because the fetch is
     * asynchronous, a request sent early can still use 256.
     */
    private var maxResponseToken = 256L
    private var chatTitleText = "ChatGPT"

    /**
     * The conversation is seeded before any caller can observe it; the listener runs later and
     * only if the fetch succeeds.
     */
    init {
        refreshChatWithSelectedPersonality()
        remoteConfig.fetchAndActivate().addOnSuccessListener {
            fetchMaxResponseToken()
            fetchChatTitleText()
        }
    }

    private fun fetchChatTitleText() {
        chatTitleText = remoteConfig.getString("chat_title_header")
    }

    private fun fetchMaxResponseToken() {
        // The stored Long is narrowed with toInt() when the request is built.
        maxResponseToken = remoteConfig.getLong("max_response_tokens")
    }

    /**
     * Replaces the whole list and drops earlier turns, so the next prompt contains only the new
     * personality's welcome line.
     */
    private fun refreshChatWithSelectedPersonality() {
        conversationMessages.value = listOf(
            TextChatItem.TextMessage.ReceivedMessage(
                selectedPersonality.value.welcomingMessage,
                Date(),
                false
            )
        )
    }

    override suspend fun observeFreeMessagesState(): Flow<FreeMessagesState> = freeMessagesLeft

    /**
     * Always reports success; the emitted value is whatever storage returns after the increase.
     */
    override suspend fun increaseFreeMessagesCount(messageCount: Int): Result<Unit> {
        textChatStorage.increaseFreeMessagesCount(messageCount)
        refreshFreeMessagesLeftCount()
        return Result.success(Unit)
    }

    override suspend fun observeSentMessagesState(): Flow<SentMessagesState> = sentMessagesCount

    /**
     * The flow must be set before refreshChatWithSelectedPersonality, which reads the welcome text
     * from it; swapping the two calls would show the old personality's greeting.
     */
    override suspend fun setChatBotPersonality(personality: ChatBotPersonality): Result<Unit> {
        selectedPersonality.value = personality
        textChatStorage.storeSelectedPersonality(personality)
        refreshChatWithSelectedPersonality()
        return Result.success(Unit)
    }

    override suspend fun observeChatBotPersonality(): Flow<ChatBotPersonality> =
        selectedPersonality

    override suspend fun getChatTitleText(): Result<String> {
        // Waits for the fetch, so a caller that asks before the listener in init has run still
        // gets the fetched title; a failed fetch leaves the default.
        runCatching { remoteConfig.fetchAndActivate().await() }.onSuccess { fetchChatTitleText() }
        return Result.success(chatTitleText)
    }

    /**
     * Each read of this property builds a new context from the IO dispatcher and a fresh
     * SupervisorJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    override suspend fun observeConversationItems(): Flow<List<TextChatItem>> =
        conversationMessages

    /**
     * The user's text is appended first so composeCompletePrompt includes it as the last Q line. A
     * null from isInExperimentalUse (an error result) takes the else path, just like false.
     * Neither path returns an error: failures surface as a message in the conversation.
     */
    override suspend fun sendTextMessage(textMessage: String): Result<Unit> {
        addSentMessageToList(textMessage)
        return when (isInExperimentalUse().getOrNull()) {
            true -> {
                requestInhouseServer()
            }

            else -> {
                requestOpenAiDirectly()
            }
        }
    }

    /**
     * The whole conversation goes as the content of a single message; the positional arguments
     * match requestOpenAiDirectly exactly.
     */
    private suspend fun requestInhouseServer(): Result<Unit> {
        return when (
            val result = callResult(
                {
                    textChatServiceExperimentalApi.requestCompletion(
                        TextChatCompletion35RequestDto(
                            chatGPT,
                            listOf(ChatBotMessageDto(content = composeCompletePrompt())),
                            0.8,
                            maxResponseToken.toInt(),
                            null,
                            0.3,
                            null,
                            null,
                        )
                    ).awaitResponse()
                },
                { "Request completion failed " },
                { response ->
                    increaseSendMessagesCount()
                    // The sent counter grows only on a successful response, and each returned
                    // choice becomes its own trimmed received message.
                    response.choices.forEach { choice ->
                        addReceivedMessageToList(choice.message.content.trim())
                    }
                },
            )
        ) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> {
                // The failure is recorded, the user sees the localized no-response text, and
                // success is still returned.
                Firebase.crashlytics.recordException(Exception("ChatBot inhouse request failed ${result.error.message}"))
                addReceivedMessageToList(context.getString(R.string.error_chatbot_no_response))
                Result.success(Unit)
            }
        }
    }

    /**
     * Same as requestInhouseServer apart from the API called and the crash message, so request
     * changes must be made in both.
     */
    private suspend fun requestOpenAiDirectly(): Result<Unit> {
        return when (
            val result = callResult(
                {
                    textChatServiceApi.requestCompletion(
                        TextChatCompletion35RequestDto(
                            chatGPT,
                            listOf(ChatBotMessageDto(content = composeCompletePrompt())),
                            0.8,
                            maxResponseToken.toInt(),
                            null,
                            0.3,
                            null,
                            null,
                        )
                    ).awaitResponse()
                },
                { "Request completion failed " },
                { response ->
                    increaseSendMessagesCount()
                    response.choices.forEach { choice ->
                        addReceivedMessageToList(choice.message.content.trim())
                    }
                },
            )
        ) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> {
                Firebase.crashlytics.recordException(Exception("ChatBot open-ai request failed ${result.error.message}"))
                addReceivedMessageToList(context.getString(R.string.error_chatbot_no_response))
                Result.success(Unit)
            }
        }
    }

    /**
     * The free-messages flow is refreshed as well, because its count is re-read from storage after
     * the sent count changes.
     */
    private fun increaseSendMessagesCount() {
        textChatStorage.increaseSentMessagesCount()
        refreshFreeMessagesLeftCount()
        sentMessagesCount.value =
            sentMessagesCount.value.copy(textChatStorage.getSentMessagesCount())
    }

    private fun refreshFreeMessagesLeftCount() {
        freeMessagesLeft.value =
            freeMessagesLeft.value.copy(textChatStorage.getFreeMessagesCountLeft())
    }

    /**
     * Copying into a new list and assigning it makes the flow emit, and the list that collectors
     * already hold stays unchanged.
     */
    private fun addSentMessageToList(textMessage: String) {
        val sentMessage = TextChatItem.TextMessage.SentMessage(textMessage, Date())
        conversationMessages.value =
            conversationMessages.value.toMutableList().apply {
                add(sentMessage)
            }
    }

    private fun addReceivedMessageToList(textMessage: String) {
        val receivedMessage =
            TextChatItem.TextMessage.ReceivedMessage(
                textMessage,
                Date(),
                false,
            )
        conversationMessages.value =
            conversationMessages.value.toMutableList().apply {
                add(receivedMessage)
            }
    }

    /**
     * Example: prompt "P" with conversation [received "Hi", sent "Hello"] yields "P\nA: Hi\nQ:
     * Hello\nA:", and the trailing "A:" leaves the answer open.
     */
    private fun composeCompletePrompt(): String {
        return buildString {
            append(selectedPersonality.value.prompt)
            append("\n")
            conversationMessages.value.forEach {
                // Other TextMessage subtypes add nothing to the prompt.
                when (it) {
                    is TextChatItem.TextMessage.ReceivedMessage -> {
                        append("A: ${it.messageText}\n")
                    }

                    is TextChatItem.TextMessage.SentMessage -> {
                        append("Q: ${it.messageText}\n")
                    }

                    else -> {
                        // Ignore
                    }
                }
            }
            append("A:")
        }.apply {
            // Timber.tag applies only to the next log call, so it must directly precede Timber.v.
            Timber.tag(this@TextChatDataSourceImpl.javaClass.simpleName)
            Timber.v("Complete prompt string \n[$this] ")
        }
    }

    companion object {
        /**
         * Passed as the model argument by both request paths.
         */
        const val chatGPT = "gpt-3.5-turbo"
        const val chatGPT_0301 = "gpt-3.5-turbo-0301"
    }
}
