/*
 * RecyclerView adapter that lists shipping methods with one selected row. Clicks go through
 * MethodClickListener, and selectIndex moves the highlight and reports the new method to
 * onMethodSelected.
 */
package app.widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import F9.b0_2

class ShippingMethodAdapter : RecyclerView.Adapter<ShippingMethodAdapter.MethodViewHolder>() {

    lateinit var methods: List<b0_2>
    lateinit var onMethodSelected: (b0_2) -> Unit
    var selectedIndex: Int = 0

    /**
     * Ids come from each method's hashCode, so equal methods share an id.
     */
    override fun getItemId(position: Int): Long {
        return methods[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return methods.size
    }

    override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
        val method = methods[position]
        holder.view.setShippingMethod(method)
        holder.view.setSelected(position == selectedIndex)
        holder.view.setOnClickListener(MethodClickListener(this, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodViewHolder {
        val view = CountryFieldState(parent.context)
        return MethodViewHolder(view)
    }

    /**
     * Ignores a repeat of the current index. Otherwise it marks both the old and new rows as
     * changed so they rebind with the moved highlight, then runs the callback.
     */
    fun selectIndex(position: Int) {
        if (selectedIndex != position) {
            notifyItemChanged(selectedIndex)
            notifyItemChanged(position)
            selectedIndex = position
            onMethodSelected(methods[position])
        }
    }

    class MethodViewHolder(val view: CountryFieldState) : RecyclerView.ViewHolder(view)
}
