/*
 * Tells ListAdapter how two ConversationVo lists differ: items match only when they are equal, and
 * a matched pair counts as unchanged only when both are SentMessage or both are ReceivedMessage
 * with the same text; every other matched pair is rebound.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.component

import androidx.recyclerview.widget.DiffUtil

import chatgpt.chat.gpt.presentation.feature.textchat.model.ConversationVo

class ConversationDiffUtils : DiffUtil.ItemCallback<ConversationVo>() {

    override fun areItemsTheSame(oldItem: ConversationVo, newItem: ConversationVo): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ConversationVo, newItem: ConversationVo): Boolean {
        if (oldItem is ConversationVo.SentMessage && newItem is ConversationVo.SentMessage) {
            return oldItem.text == newItem.text
        }
        if (oldItem is ConversationVo.ReceivedMessage && newItem is ConversationVo.ReceivedMessage) {
            return oldItem.text == newItem.text
        }

        return false
    }
}
