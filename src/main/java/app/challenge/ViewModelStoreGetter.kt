/*
 * Returns the view-model store of the fragment's host activity, so view models obtained through it
 * are scoped to that activity.
 */
package app.challenge

import com.stripe.android.stripe3ds2.views.c_2

class ViewModelStoreGetter(
    val fragment: c_2,
) : () -> Any? {
    override fun invoke(): Any = fragment.requireActivity().viewModelStore
}
