/*
 * Renders a chat conversation in a RecyclerView from ConversationVo items, with one view holder
 * class for each item kind. updateList copies the incoming list, puts an optional empty-text
 * ReceivedMessage placeholder, an optional BuySubscription row and an EmptyItem row in front of
 * it, then submits the result so ConversationDiffUtils can work out the changes. For each
 * position, getItemViewType maps the item to an integer, createViewHolder inflates the binding for
 * that integer, and bind downcasts the holder by item kind, so these three mappings must stay in
 * step. The subscription click callback comes from the constructor and is handed to the
 * BuySubscription row at bind time.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import chatgpt.chat.gpt.presentation.databinding.ItemConversationBuySubscriptionBinding
import chatgpt.chat.gpt.presentation.databinding.ItemConversationEmptyItemBinding
import chatgpt.chat.gpt.presentation.databinding.ItemConversationIntroductionMessageBinding
import chatgpt.chat.gpt.presentation.databinding.ItemConversationReceivedMessageBinding
import chatgpt.chat.gpt.presentation.databinding.ItemConversationSentMessageBinding
import chatgpt.chat.gpt.presentation.feature.textchat.model.ConversationVo
import chatgpt.chat.gpt.presentation.feature.textchat.model.ConversationVo.IntroductionMessageVo
import chatgpt.chat.gpt.presentation.feature.textchat.model.ConversationVo.ReceivedMessage
import chatgpt.chat.gpt.presentation.feature.textchat.model.ConversationVo.SentMessage

import timber.log.Timber

import java.util.Date

/**
 * Takes the action to run when the button in the BuySubscription row is pressed; the adapter only
 * passes it on to that row's holder.
 */
class ConversationAdapter(
    private val onBuySubscriptionClick: () -> Unit
) : ListAdapter<ConversationVo, ConversationAdapter.ViewHolder>(ConversationDiffUtils()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onBuySubscriptionClick)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return ViewHolder.getItemViewType(item)
    }

    /**
     * Every insertion goes to index 0, so the last one inserted ends up first. Example: list
     * [SentMessage "hi"], withAwaitingResponse true and showBuySubscription false gives
     * [EmptyItem, ReceivedMessage(null, now, false), SentMessage "hi"]; if showBuySubscription is
     * also true, BuySubscription sits between EmptyItem and the placeholder.
     */
    fun updateList(list: List<ConversationVo>, withAwaitingResponse: Boolean, showBuySubscription: Boolean) {
        val conversationList = list.toMutableList()

        if (withAwaitingResponse) {
            // Checked before the placeholder is inserted, so it looks at the caller's first item;
            // the result becomes the placeholder's third constructor argument.
            val isLastMessageReceived = checkLastMessageIsReceived(conversationList)
            // A null text makes ReceivedMessageViewHolder show the waiting animation instead of a
            // message.
            conversationList.add(0, ReceivedMessage(
                null,
                Date(),
                isLastMessageReceived))
        }

        if (showBuySubscription) {
            conversationList.add(0, ConversationVo.BuySubscription)
        }

        // EmptyItem is added on every call, even for an empty input, so the submitted list always
        // has at least one item.
        conversationList.add(0, ConversationVo.EmptyItem)

        submitList(conversationList)
    }

    /**
     * False for an empty list; otherwise true only when index 0 holds a ReceivedMessage, whatever
     * its text.
     */
    private fun checkLastMessageIsReceived(conversationList: MutableList<ConversationVo>): Boolean {
        return conversationList.isNotEmpty() &&
                conversationList[0] is ReceivedMessage
    }

    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each branch casts this to the holder class that createViewHolder built for the item's
         * view type; if getItemViewType and createViewHolder disagree, the cast throws
         * ClassCastException. EmptyItem rows carry no data, so nothing is bound for them.
         */
        fun bind(conversationVo: ConversationVo, onBuySubscriptionClick: () -> Unit) {
            when (conversationVo) {
                is ReceivedMessage -> (this as ReceivedMessageViewHolder).bind(conversationVo)
                is SentMessage -> (this as SentMessageViewHolder).bind(conversationVo)
                ConversationVo.EmptyItem -> Unit
                is IntroductionMessageVo -> (this as IntroductionMessageViewHolder).bind(conversationVo)
                ConversationVo.BuySubscription -> (this as BuySubscriptionViewHolder).bind(onBuySubscriptionClick)
            }
        }

        private class ReceivedMessageViewHolder(val binding: ItemConversationReceivedMessageBinding) :
            ViewHolder(binding.root) {

            fun bind(receivedMessage: ReceivedMessage) {
                // The tag set here applies only to the next Timber log call on this thread, which
                // is the line below.
                Timber.tag(javaClass.simpleName)
                Timber.v("Received message binding [${receivedMessage.text}]")
                binding.textViewTextMessage.setText(receivedMessage.text)
                // The waiting animation is shown while the message has no text yet
                binding.animationWaitingForResponse.isVisible = receivedMessage.text.isNullOrEmpty()
            }
        }

        private class SentMessageViewHolder(val binding: ItemConversationSentMessageBinding) :
            ViewHolder(binding.root) {

            fun bind(sentMessage: SentMessage) {
                binding.textViewTextMessage.setText(sentMessage.text)
            }
        }

        private class EmptyItemViewHolder(binding: ItemConversationEmptyItemBinding) :
            ViewHolder(binding.root)

        private class IntroductionMessageViewHolder(val binding: ItemConversationIntroductionMessageBinding)  : ViewHolder(binding.root) {

            fun bind(introductionMessageVo: IntroductionMessageVo) {
                binding.imageItemIcon.setImageResource(introductionMessageVo.icon)
                binding.textViewTitle.setText(introductionMessageVo.title)
                binding.textViewSubTitle.setText(introductionMessageVo.subTitle)
            }
        }

        private class BuySubscriptionViewHolder(val binding: ItemConversationBuySubscriptionBinding): ViewHolder(binding.root) {

            /**
             * A new listener replaces the old one on each bind, so a recycled holder never keeps
             * an earlier callback.
             */
            fun bind(onBuySubscriptionClick: () -> Unit) {
                binding.buttonBuySubscription.setOnClickListener {
                    onBuySubscriptionClick()
                }
            }
        }

        companion object {

            private const val VIEW_TYPE_RECEIVED_MESSAGE = 0
            private const val VIEW_TYPE_SENT_MESSAGE = 1
            private const val VIEW_TYPE_EMPTY_ITEM = 2
            private const val VIEW_TYPE_INTRODUCTION_MESSAGE = 3
            private const val VIEW_TYPE_BUY_SUBSCRIPTION = 4

            /**
             * Any integer that getItemViewType does not produce is rejected with
             * IllegalArgumentException; no default holder is created.
             */
            fun createViewHolder(parentView: ViewGroup, viewType: Int): ViewHolder {
                val inflater = LayoutInflater.from(parentView.context)
                return when (viewType) {
                    VIEW_TYPE_RECEIVED_MESSAGE -> ReceivedMessageViewHolder(
                        ItemConversationReceivedMessageBinding.inflate(
                            inflater, parentView, false
                        )
                    )

                    VIEW_TYPE_SENT_MESSAGE -> SentMessageViewHolder(
                        ItemConversationSentMessageBinding.inflate(
                            inflater, parentView, false
                        )
                    )

                    VIEW_TYPE_EMPTY_ITEM -> EmptyItemViewHolder(
                        ItemConversationEmptyItemBinding.inflate(
                            inflater, parentView, false
                        )
                    )

                    VIEW_TYPE_INTRODUCTION_MESSAGE -> IntroductionMessageViewHolder(
                        ItemConversationIntroductionMessageBinding.inflate(
                            inflater, parentView, false
                        )
                    )

                    VIEW_TYPE_BUY_SUBSCRIPTION -> BuySubscriptionViewHolder(
                        ItemConversationBuySubscriptionBinding.inflate(
                            inflater, parentView, false
                        )
                    )

                    else -> throw IllegalArgumentException("View type: $viewType is not supported")
                }
            }

            /**
             * The when has no else branch, so a new ConversationVo subtype fails to compile here
             * until it gets a view type, and that type then also needs a case in createViewHolder
             * and in bind.
             */
            fun getItemViewType(conversationVo: ConversationVo): Int = when (conversationVo) {
                is ReceivedMessage -> VIEW_TYPE_RECEIVED_MESSAGE
                is SentMessage -> VIEW_TYPE_SENT_MESSAGE
                is IntroductionMessageVo -> VIEW_TYPE_INTRODUCTION_MESSAGE
                ConversationVo.BuySubscription -> VIEW_TYPE_BUY_SUBSCRIPTION
                ConversationVo.EmptyItem -> VIEW_TYPE_EMPTY_ITEM
            }
        }
    }
}
