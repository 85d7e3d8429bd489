/*
 * Shows supported attachments as cards in a RecyclerView, each with the shared leading-icon
 * rendering, the attachment name, its formatted size and a trailing icon picked by type.
 * ListAdapter compares each submitted list against the previous one through
 * AttachmentDiffCallback, which matches entries by uri alone, so an entry whose uri is unchanged
 * is not rebound. Taps on the action button and on the divider go to the two callbacks given to
 * the constructor, through the holder.
 */
package fr.galrelor.presentation.attachment

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardListItemBinding
import fr.galrelor.R
import fr.galrelor.presentation.attachment.Attachment.Supported

internal class AttachmentAdapter(
    private val onExpand: (Supported) -> Unit,
    private val onDelete: (Supported) -> Unit,
) : ListAdapter<Supported, AttachmentAdapter.AttachmentViewHolder>(AttachmentAdapter.AttachmentDiffCallback.ITEM_CALLBACK) {
    /**
     * Holds the callbacks beside the binding, so onBindViewHolder can reach them from the holder
     * it is given.
     */
    class AttachmentViewHolder(
        val binding: CardListItemBinding,
        val onExpand: (Supported) -> Unit,
        val onDelete: (Supported) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = AttachmentViewHolder(
        CardListItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_list_item, parent, false),
        ),
        onExpand,
        onDelete,
    )

    override fun onBindViewHolder(
        holder: AttachmentViewHolder,
        position: Int,
    ) {
        val attachment = getItem(position)

        holder.binding.apply {
            render(leadingIcon, attachment)
            subtitleText.text = attachment.name
            // A null size leaves the title empty. Otherwise the byte count becomes short,
            // locale-formatted text using the item view's context.
            titleText.text = attachment.size?.let { Formatter.formatShortFileSize(holder.itemView.context, it) }

            // Appliquer un style selon le type de pièce jointe
            trailingIcon.setImageResource(
                when (attachment) {
                    is Supported.Image -> R.drawable.ic_add_photo_16
                    is Supported.Pdf -> R.drawable.ic_attach_25
                },
            )

            // Listeners are set again on every bind, so a recycled holder reports the attachment
            // it now shows rather than an earlier one.
            actionButton.setOnClickListener {
                holder.onDelete(attachment)
            }

            divider.setOnClickListener {
                holder.onExpand(attachment)
            }
        }
    }

    class AttachmentDiffCallback : DiffUtil.ItemCallback<Supported>() {
        override fun areItemsTheSame(
            oldItem: Supported,
            newItem: Supported,
        ) = oldItem.uri == newItem.uri

        override fun areContentsTheSame(
            oldItem: Supported,
            newItem: Supported,
        ) = oldItem.uri == newItem.uri

        companion object {
            /**
             * One shared instance, passed to the ListAdapter constructor above.
             */
            val ITEM_CALLBACK = AttachmentDiffCallback()
        }
    }
}
