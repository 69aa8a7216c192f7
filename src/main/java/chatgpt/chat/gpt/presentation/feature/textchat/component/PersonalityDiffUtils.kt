/*
 * Compares chatbot personality items for RecyclerView diffing: rows match by their personality,
 * and contents by full equality.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.component

import androidx.recyclerview.widget.DiffUtil

import chatgpt.chat.gpt.presentation.feature.textchat.model.ChatBotPersonalityVo

class PersonalityDiffUtils : DiffUtil.ItemCallback<ChatBotPersonalityVo>() {

    /**
     * A change in any other field keeps the row matched and updates it in place.
     */
    override fun areItemsTheSame(oldItem: ChatBotPersonalityVo, newItem: ChatBotPersonalityVo): Boolean =
        oldItem.personality == newItem.personality

    override fun areContentsTheSame(oldItem: ChatBotPersonalityVo, newItem: ChatBotPersonalityVo): Boolean =
        oldItem == newItem
}
