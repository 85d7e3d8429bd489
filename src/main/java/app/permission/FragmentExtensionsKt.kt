/*
 * Returns the fragment's view-lifecycle coroutine scope; it throws if the fragment has no view.
 */
package app.permission

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

public fun Fragment.getLifecycleScope(): LifecycleCoroutineScope {
    return viewLifecycleOwner.lifecycleScope
}
