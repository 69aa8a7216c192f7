/*
 * Shows a mixed list of prompt items in a RecyclerView using three row layouts. The adapter asks
 * the companion's getItemViewType for a view-type constant per item, and createViewHolder inflates
 * the matching holder for that constant. On bind, the base ViewHolder.bind checks the item's type
 * and casts itself to the subclass built for that type. The three click callbacks given to the
 * constructor are passed through every bind. updateList hands a new list to ListAdapter, which
 * diffs it against the current one with PromptsDiffUtils.
 */
package chatgpt.chat.gpt.presentation.feature.prompt.component

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.presentation.databinding.ItemPromptBinding
import chatgpt.chat.gpt.presentation.databinding.ItemPromptCategoryBinding
import chatgpt.chat.gpt.presentation.databinding.ItemPromptTextBinding
import chatgpt.chat.gpt.presentation.feature.common.ext.strikeThroughText
import chatgpt.chat.gpt.presentation.feature.prompt.model.PromptItem
import chatgpt.chat.gpt.presentation.feature.prompt.model.PromptItem.CategoryTitleVo
import chatgpt.chat.gpt.presentation.feature.prompt.model.PromptItem.PromptTextVo
import chatgpt.chat.gpt.presentation.feature.prompt.model.PromptItem.PromptVo

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import timber.log.Timber

class PromptsAdapter(
    private val onPromptClick: (PromptVo) -> Unit,
    private val onPromptCopyClick: (PromptTextVo) -> Unit,
    private val onPromptSendClick: (PromptTextVo) -> Unit,
) :
    ListAdapter<PromptItem, PromptsAdapter.ViewHolder>(PromptsDiffUtils()) {

    /**
     * The private constructor means only the classes nested here can extend this holder.
     */
    abstract class ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

        open fun bind(
            vo: PromptItem,
            onPromptClick: (PromptVo) -> Unit,
            onPromptCopyClick: (PromptTextVo) -> Unit,
            onPromptSendClick: (PromptTextVo) -> Unit,
        ) {
            // Each cast holds only because getItemViewType and createViewHolder use the same
            // constants, so a holder always receives the item type it was built for; if those
            // mappings differ, the cast throws ClassCastException.
            when (vo) {
                is PromptVo -> {
                    (this as PromptViewHolder).bind(
                        vo,
                        onPromptClick
                    )
                }

                is CategoryTitleVo -> {
                    (this as PromptCategoryViewHolder).bind(vo)
                }

                is PromptTextVo -> {
                    (this as PromptTextViewHolder).bind(
                        vo,
                        onPromptSendClick,
                        onPromptCopyClick
                    )
                }
            }
        }

        private class PromptCategoryViewHolder(
            private val binding: ItemPromptCategoryBinding
        ) :
            ViewHolder(binding.root) {

            fun bind(vo: CategoryTitleVo) {
                binding.textTitle.setText(vo.name)
            }
        }

        private class PromptTextViewHolder(
            private val binding: ItemPromptTextBinding
        ) :
            ViewHolder(binding.root) {

            /**
             * The copy callback arrives as promptCopyClick in third position, after the send
             * callback.
             */
            fun bind(
                vo: PromptTextVo,
                promptSendClick: (PromptTextVo) -> Unit,
                promptCopyClick: (PromptTextVo) -> Unit,
            ) {
                // The prompt text is inserted into the quoted_text format string rather than shown
                // bare.
                binding.textShortDesc.setText(
                    binding.root.context.getString(
                        R.string.quoted_text,
                        vo.promptText
                    )
                )
                // Listeners are set again on every bind, so a recycled row calls back with its
                // current item and not one it showed earlier.
                binding.buttonCopyPrompt.setOnClickListener {
                    promptCopyClick.invoke(vo)
                }
                binding.buttonSendPrompt.setOnClickListener {
                    promptSendClick.invoke(vo)
                }
            }
        }

        private class PromptViewHolder(
            private val binding: ItemPromptBinding
        ) :
            ViewHolder(binding.root) {

            fun bind(vo: PromptVo, clickListener: (PromptVo) -> Unit) {
                binding.textTitle.setText(vo.prompt.name)
                binding.textPrice.setText(vo.prompt.originalPrice)
                binding.textPrice.strikeThroughText()
                // The row tint and text colour come from colour strings on the prompt;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                binding.containerRoot.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(vo.prompt.backgroundColor))
                val foregroundColor = Color.parseColor(vo.prompt.foregroundColor)
                listOf(
                    binding.textTitle,
                    binding.textPrice,
                    binding.textFreeTag
                ).forEach {
                    it.setTextColor(foregroundColor)
                }
                // The spinner shows until Glide reports the image ready; onLoadFailed leaves it
                // visible. Both listener methods return false, so Glide still handles the target
                // itself.
                binding.progressImage.isVisible = true
                Glide.with(binding.root.context)
                    .load(vo.prompt.iconUrl)
                    .listener(
                        object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                binding.progressImage.isVisible = false
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                return false
                            }
                        }
                    )
                    .into(binding.imagePromptIcon)
                binding.root.setOnClickListener {
                    clickListener.invoke(vo)
                }
            }
        }

        companion object {

            /**
             * Only the category constant is visible outside this companion; all three must match
             * the branches in createViewHolder and getItemViewType.
             */
            private const val VIEW_TYPE_PROMPT_ITEM: Int = 0x00
            const val VIEW_TYPE_PROMPT_CATEGORY: Int = 0x01
            private const val VIEW_TYPE_PROMPT_TEXT_ITEM: Int = 0x02

            /**
             * Layouts are inflated with attachToParent false because RecyclerView attaches the row
             * itself; an unknown viewType throws.
             */
            fun createViewHolder(parentView: ViewGroup, viewType: Int): ViewHolder {
                val inflater = LayoutInflater.from(parentView.context)
                return when (viewType) {
                    VIEW_TYPE_PROMPT_ITEM -> {
                        PromptViewHolder(
                            ItemPromptBinding.inflate(
                                inflater,
                                parentView,
                                false
                            )
                        )
                    }

                    VIEW_TYPE_PROMPT_CATEGORY -> {
                        PromptCategoryViewHolder(
                            ItemPromptCategoryBinding.inflate(
                                inflater,
                                parentView,
                                false
                            )
                        )
                    }

                    VIEW_TYPE_PROMPT_TEXT_ITEM -> {
                        PromptTextViewHolder(
                            ItemPromptTextBinding.inflate(
                                inflater,
                                parentView,
                                false
                            )
                        )
                    }

                    else ->
                        throw IllegalArgumentException("View type: $viewType is not supported")
                }
            }

            /**
             * The when has no else branch, so the compiler requires these three cases to cover
             * every PromptItem; adding a subtype forces a new constant here.
             */
            fun getItemViewType(vo: PromptItem): Int {
                return when (vo) {
                    is PromptVo -> VIEW_TYPE_PROMPT_ITEM
                    is CategoryTitleVo -> VIEW_TYPE_PROMPT_CATEGORY
                    is PromptTextVo -> VIEW_TYPE_PROMPT_TEXT_ITEM
                }
            }
        }
    }

    /**
     * This delegates to the companion so that creating holders and choosing view types share one
     * set of constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.createViewHolder(
            parent,
            viewType
        )
    }

    /**
     * This passes all three callbacks on every bind; the base bind chooses which ones the row's
     * holder uses.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            item,
            onPromptClick,
            onPromptCopyClick,
            onPromptSendClick,
        )
    }

    /**
     * This returns the constant that onCreateViewHolder later receives to build a holder for this
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return ViewHolder.getItemViewType(getItem(position))
    }

    fun updateList(list: List<PromptItem>) {
        // Timber.tag applies only to the next log call, so the verbose line below is logged under
        // this class's simple name.
        Timber.tag(javaClass.simpleName)
        Timber.v("Submit list $list")
        // ListAdapter compares the new list with the current one and updates only the rows that
        // changed.
        submitList(list)
    }
}
