/*
 * Drives the text chat screen. It wires the message input, the send button and a bottom-anchored
 * conversation list, and reacts to LiveData from four view models: three shared with the activity
 * and one scoped to this fragment. onViewCreated sets up the toolbar, navigation, list and input
 * before registering observers, so every observer finds its views and adapter ready. Typed text is
 * taken out of the input and passed to the conversation view model only when it is not blank.
 * Loaded messages are cached so that a later change in the subscription lock can redraw the list
 * with the same data.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionState
import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.presentation.codebase.util.showErrorMessage
import chatgpt.chat.gpt.presentation.codebase.view.BaseBindingFragment
import chatgpt.chat.gpt.presentation.databinding.FragmentTextChatConversationBinding
import chatgpt.chat.gpt.presentation.feature.prompt.view.PromptsBottomSheet
import chatgpt.chat.gpt.presentation.feature.prompt.viewmodel.PromptViewModel
import chatgpt.chat.gpt.presentation.feature.rating.view.RatingDialogFragment
import chatgpt.chat.gpt.presentation.feature.store.view.FreeMessagesDialogFragment
import chatgpt.chat.gpt.presentation.feature.store.viewmodel.StoreViewModel
import chatgpt.chat.gpt.presentation.feature.textchat.component.ConversationAdapter
import chatgpt.chat.gpt.presentation.feature.textchat.event.SendMessageAction
import chatgpt.chat.gpt.presentation.feature.textchat.event.TextChatAction
import chatgpt.chat.gpt.presentation.feature.textchat.event.TextChatMessagesEvent
import chatgpt.chat.gpt.presentation.feature.textchat.model.ConversationVo
import chatgpt.chat.gpt.presentation.feature.textchat.viewmodel.PersonalitiesViewModel
import chatgpt.chat.gpt.presentation.feature.textchat.viewmodel.TextChatConversationViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TextChatConversationFragment : BaseBindingFragment<FragmentTextChatConversationBinding>(R.layout.fragment_text_chat_conversation) {

    /**
     * activityViewModel shares this instance with the host activity, so chat state outlives this
     * fragment's view.
     */
    private val viewModel by activityViewModel<TextChatConversationViewModel>()
    private val viewModelPersonality by activityViewModel<PersonalitiesViewModel>()
    private val viewModelPrompt by viewModel<PromptViewModel>()
    private val storeViewModel by activityViewModel<StoreViewModel>()

    /**
     * Built lazily on first access in setupConversationList. Its callback opens the subscription
     * screen, so the adapter can trigger that navigation itself.
     */
    private val conversationAdapter by lazy {
        ConversationAdapter {
            goToSubscription()
        }
    }

    /**
     * Lives on the fragment instance rather than the view, so the subscription screen is offered
     * at most once while this instance exists, even across view recreation.
     */
    private var subscriptionOffered = false
    /**
     * Holds the list from the last TextMessagesLoaded event. It starts empty, so a lock change
     * before any load redraws an empty list.
     */
    private var lastTextMessagesCache: List<ConversationVo> = listOf()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTextChatConversationBinding = FragmentTextChatConversationBinding.inflate(
        inflater,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding().toolbar)
        setNavigationBehavior()
        setupConversationList()
        setupWriteMessage()
        initComponents()
        registerEvents()
    }

    /**
     * The flag is set before navigating, so repeated inactive emissions do not open the
     * subscription screen again. The gift check's result comes back through offerStoreGift, which
     * registerEvents observes.
     */
    private fun checkSubscription(subscriptionState: SubscriptionState) {
        if(!subscriptionState.isActive && !subscriptionState.isActive && !subscriptionOffered) {
            subscriptionOffered = true
            goToSubscription()
            storeViewModel.checkAvailableStoreGift()
        }
    }

    private fun goToSubscription() {
        findNavController().navigate(
            R.id.action_fragmentTextChat_to_fragmentSubscription
        )
    }

    private fun initComponents() {
        viewModelPrompt.prompts.value
        requireBinding().imageButtonShowHelp.setOnClickListener {
            PromptsBottomSheet().show(childFragmentManager, null)
        }
        requireBinding().apply {
            editTextWriteMessage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    updateSendMessageEnabled()
                }
                override fun afterTextChanged(p0: Editable?) {}
            })

            textViewPersonality.setOnClickListener {
                PersonalitiesPickerBottomSheet().show(childFragmentManager, null)
            }

            // The IME send action reads, clears and sends the text, then returns true to consume
            // the event. Other actions return false and are left to the keyboard.
            editTextWriteMessage.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {
                        sendMessage(consumeWrittenMessage())
                        clearWriteMessage()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Reads the text before clearing the field, so the caller gets the message while the input is
     * emptied. For example, "hi" is returned and the field becomes "".
     */
    private fun consumeWrittenMessage(): String {
        val messageConsumed = requireBinding().editTextWriteMessage.text.toString()
        clearWriteMessage()
        return messageConsumed
    }

    private fun setNavigationBehavior() {
        requireBinding().toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Bound to viewLifecycleOwner, so the callback is removed along with the view. System back
        // finishes the whole activity, while the toolbar's up button navigates within the graph.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }

    private fun setupWriteMessage() {
        // Runs once at setup so the button starts disabled while the field is empty.
        updateSendMessageEnabled()
        requireBinding().imageButtonSendMessage.setOnClickListener {
            sendMessage(consumeWrittenMessage())
        }

        requireBinding().editTextWriteMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                updateSendMessageEnabled()
            }
            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    private fun clearWriteMessage() {
        requireBinding().editTextWriteMessage.setText("")
    }

    private fun sendMessage(writtenMessage: String) {
        // Blank input such as "   " is dropped here. This matches the button's disabled state,
        // which catches blank text typed through the keyboard's send action.
        if (writtenMessage.isNotBlank()) {
            viewModel.trySendTextMessage(writtenMessage)
        }
    }

    /**
     * Evaluated on every text change, so the button state follows the current content. "a" enables
     * it; "" or "  " disables it.
     */
    private fun updateSendMessageEnabled() {
        val messageValid = requireBinding().editTextWriteMessage.text.toString().isNotBlank()
        requireBinding().imageButtonSendMessage.isEnabled = messageValid
    }

    private fun setupConversationList() {
        requireBinding().recyclerViewConversation.adapter = conversationAdapter
        // The third argument, reverseLayout, lays items out from the bottom, so adapter position 0
        // appears at the bottom of the screen.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        requireBinding().recyclerViewConversation.layoutManager = layoutManager
    }

    private fun registerEvents() {
        // The safe calls skip the update when the binding is null instead of throwing.
        viewModelPersonality.selectedPersonality.observe(viewLifecycleOwner) {
            binding?.textViewPersonality?.text = it.title
        }
        viewModel.showRateAppDialog.observe(viewLifecycleOwner) {
            RatingDialogFragment().show(childFragmentManager, null)
        }

        storeViewModel.activeSubscriptionState.observe(viewLifecycleOwner) { subscriptionState ->
            checkSubscription(subscriptionState)
        }

        storeViewModel.isApplicationLockedWithoutSubs.observe(viewLifecycleOwner) { isLocked ->
                updateChatLock(isLocked)
        }

        // Only TextMessagesLoaded is handled. The list is cached for updateChatLock and drawn with
        // the current lock value, which counts as unlocked if the store has not emitted yet.
        viewModel.textChatMessagesEvent.observe(viewLifecycleOwner) {
            when (it) {
                is TextChatMessagesEvent.TextMessagesLoaded -> {
                    lastTextMessagesCache = it.textMessages
                    updateConversationMessages(it.textMessages, storeViewModel.isApplicationLockedWithoutSubs.value ?: false)
                }
            }
        }

        viewModel.textChatAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                TextChatAction.ConversationEnded -> {
                    findNavController().navigateUp()
                }
                TextChatAction.NotEnoughGemsToStartCall -> {
                }
            }
        }

        // Only Failed produces visible feedback. The other outcomes need no UI here.
        viewModel.sendMessageAction.observe(viewLifecycleOwner) { event ->
            when(event) {
                SendMessageAction.Failed -> {
                    showErrorMessage(getString(R.string.error_text_chat_conversation_sending_message_failed))
                }
                SendMessageAction.NoDirectMessageLeft -> { }
                SendMessageAction.Success -> { }
                SendMessageAction.WaitingForResponse -> { }
            }
        }

        viewModel.chatBotTitle.observe(viewLifecycleOwner) {
            binding?.textViewTitle?.text = it
        }

        // A non-null gift opens the free messages dialog; null emissions are ignored.
        storeViewModel.offerStoreGift.observe(viewLifecycleOwner) { gift ->
            if(gift != null) {
                FreeMessagesDialogFragment().show(childFragmentManager, null)
            }
        }

        storeViewModel.freeMessagesCount.observe(viewLifecycleOwner) { freeMessages ->
            updateFreeMessagesInfo(freeMessages)
        }
    }

    /**
     * Zero hides the info container. Any other value, for example 3, shows the container with that
     * count formatted into the string resource.
     */
    private fun updateFreeMessagesInfo(freeMessagesLeft: Int) {
        if(freeMessagesLeft == 0) {
            binding?.apply {
                containerFreeMessagesInfo.visibility = View.GONE
            }
        } else {
            binding?.apply {
                containerFreeMessagesInfo.visibility = View.VISIBLE
                textViewFreeMessagesInfo.text = getString(R.string.free_messages_left_info, freeMessagesLeft)
            }
        }
    }

    /**
     * isAwaitingResponse is read with !!, so it must already hold a value whenever messages are
     * rendered; otherwise this throws a NullPointerException.
     */
    private fun updateConversationMessages(messagesList: List<ConversationVo>, isLocked: Boolean) {
        conversationAdapter.updateList(
            messagesList,
            viewModel.isAwaitingResponse.value!!,
            isLocked
        )
    }

    /**
     * Redraws the cached messages with the new lock flag, then swaps the input row for the locked
     * container. INVISIBLE keeps the input views' space in the layout, while GONE removes the
     * locked container entirely when unlocked.
     */
    private fun updateChatLock(isLocked: Boolean) {
        updateConversationMessages(lastTextMessagesCache, isLocked)
        binding?.apply {
            editTextWriteMessage.visibility = if(!isLocked) View.VISIBLE else View.INVISIBLE
            imageButtonSendMessage.visibility = if(!isLocked) View.VISIBLE else View.INVISIBLE
            containerLockedEditChat.visibility = if(isLocked) View.VISIBLE else View.GONE
        }
    }
}
