/*
 * Compares prompt items for RecyclerView diffing by whole equality, so an edited prompt counts as
 * one removed and one inserted item rather than a changed one.
 */
package chatgpt.chat.gpt.presentation.feature.prompt.component

import androidx.recyclerview.widget.DiffUtil

import chatgpt.chat.gpt.presentation.feature.prompt.model.PromptItem

class PromptsDiffUtils : DiffUtil.ItemCallback<PromptItem>() {

    override fun areItemsTheSame(oldItem: PromptItem, newItem: PromptItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: PromptItem, newItem: PromptItem): Boolean = oldItem == newItem
}
