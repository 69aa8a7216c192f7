/*
 * Shows selectable chatbot personalities in a RecyclerView, each row with a title, a short
 * description and an activated state taken from isSelected. updateList logs the list and submits
 * it, and PersonalityDiffUtils decides which rows change. There is a single view type, so every
 * item gets a PersonalityViewHolder, which reports row taps through the constructor callback
 * together with the bound item.
 */
package chatgpt.chat.gpt.presentation.feature.textchat.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import chatgpt.chat.gpt.presentation.databinding.ItemPersonalityBinding
import chatgpt.chat.gpt.presentation.feature.textchat.model.ChatBotPersonalityVo

import timber.log.Timber

class PersonalitiesAdapter(
    private val onPersonalityClick: (ChatBotPersonalityVo) -> Unit
) : ListAdapter<ChatBotPersonalityVo, PersonalitiesAdapter.ViewHolder>(PersonalityDiffUtils()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onPersonalityClick)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return ViewHolder.getItemViewType(item)
    }

    fun updateList(list: List<ChatBotPersonalityVo>) {
        Timber.tag(javaClass.simpleName)
        Timber.v("Submit list $list")
        submitList(list)
    }

    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * PersonalityViewHolder, the only subclass, overrides this, so virtual dispatch goes
         * straight to its own bind.
         */
        open fun bind(vo: ChatBotPersonalityVo, onPersonalityClick: (personality: ChatBotPersonalityVo) -> Unit) {
            (this as PersonalityViewHolder).bind(vo, onPersonalityClick)
        }

        private class PersonalityViewHolder(val binding: ItemPersonalityBinding): ViewHolder(binding.root) {

            override fun bind(vo: ChatBotPersonalityVo, onPersonalityClick: (personality: ChatBotPersonalityVo) -> Unit) {
                binding.textTitle.setText(vo.personality.title)
                binding.textShortDesc.setText(vo.personality.shortDesc)
                // Copies isSelected into the view's activated state, which state-list drawables
                // can match.
                binding.root.isActivated = vo.isSelected

                // The listener captures this vo, so a tap reports the item bound last, and
                // rebinding a recycled holder replaces the listener.
                binding.root.setOnClickListener {
                    onPersonalityClick(vo)
                }
            }
        }

        companion object {

            private const val VIEW_TYPE_PERSONALITY = 0

            fun createViewHolder(parentView: ViewGroup, viewType: Int): ViewHolder {
                val inflater = LayoutInflater.from(parentView.context)
                return when (viewType) {
                    VIEW_TYPE_PERSONALITY -> PersonalityViewHolder(
                        ItemPersonalityBinding.inflate(
                            inflater, parentView, false
                        )
                    )
                    else -> throw IllegalArgumentException("View type: $viewType is not supported")
                }
            }

            /**
             * The when holds only an else branch, so every item maps to VIEW_TYPE_PERSONALITY, the
             * only type createViewHolder accepts.
             */
            fun getItemViewType(vo: ChatBotPersonalityVo): Int = when (vo) {
                else -> VIEW_TYPE_PERSONALITY
            }
        }
    }
}
