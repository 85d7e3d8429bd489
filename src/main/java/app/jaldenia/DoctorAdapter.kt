/*
 * Shows doctors in a RecyclerView list, each row giving the name in one text view and the address
 * in another, which is hidden when blank. The adapter treats two items as the same doctor when
 * their rpps fields match, and as unchanged when they are fully equal. Each holder carries the
 * selection listener, and tapping a row runs a click listener built from the holder and its item.
 */
package app.jaldenia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintTextBinding
import androidx.viewbinding.ViewBindings
import fr.galrelor.presentation.jaldeNia.DoctorInfo

class DoctorAdapter(
    private val selectionListener: DoctorSelectionListener,
) : ListAdapter<DoctorInfo, DoctorAdapter.DoctorViewHolder>(DoctorDiffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DoctorViewHolder {
        // Inflating with a null parent and attachToRoot false leaves the row without parent layout
        // params until the RecyclerView attaches it.
        val view = LayoutInflater.from(parent.context).inflate(2131624046, null, false)
        // Id reported in the error when a required child view is missing
        var missingId = 2131428455
        val titleText = ViewBindings.findChildViewById(view, 2131428455) as TextView?
        if (titleText != null) {
            // Advancing missingId before each lookup makes the exception name the first child that
            // was not found.
            missingId = 2131428456
            val bodyText = ViewBindings.findChildViewById(view, 2131428456) as TextView?
            if (bodyText != null) {
                val binding = ConstraintTextBinding(view as ConstraintLayout, titleText, bodyText)
                return DoctorViewHolder(binding, selectionListener)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(
        holder: DoctorViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // The name goes into bodyText and the address into titleText.
        holder.binding.bodyText.text = item.displayName
        holder.binding.titleText.apply {
            text = item.address
            // Views are recycled, so visibility is set on every bind, and a row showing an address
            // is made visible again after holding a blank one.
            visibility = if (item.address.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        // A new listener is set on each bind, so a recycled row never keeps the previous item's
        // click target.
        holder.itemView.setOnClickListener(JaldeNiaClickListener(holder, item))
    }

    class DoctorViewHolder(
        val binding: ConstraintTextBinding,
        @JvmField val onDoctorSelected: DoctorSelectionListener,
    ) : RecyclerView.ViewHolder(binding.rootLayout)

    object DoctorDiffCallback : DiffUtil.ItemCallback<DoctorInfo>() {
        override fun areItemsTheSame(
            oldItem: DoctorInfo,
            newItem: DoctorInfo,
        ): Boolean = oldItem.rpps == newItem.rpps

        override fun areContentsTheSame(
            oldItem: DoctorInfo,
            newItem: DoctorInfo,
        ): Boolean = oldItem == newItem
    }
}
