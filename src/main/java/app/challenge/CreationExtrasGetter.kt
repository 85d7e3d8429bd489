/*
 * Returns the default view-model creation extras of the fragment's host activity, and throws when
 * the fragment is detached.
 */
package app.challenge

import com.stripe.android.stripe3ds2.views.c_2

class CreationExtrasGetter(
    val fragment: c_2,
) : () -> Any? {
    override fun invoke(): Any = fragment.requireActivity().defaultViewModelCreationExtras
}
