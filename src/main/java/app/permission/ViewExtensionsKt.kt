package app.permission

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * Uses the hosting fragment's view lifecycle; findFragment throws when no fragment hosts this
 * view.
 */
public fun View.getLifecycleScope(): LifecycleCoroutineScope {
    return FragmentManager.findFragment<Fragment>(this).viewLifecycleOwner.lifecycleScope
}

@Deprecated("")
public fun View.setOnClick(block: Function0<Unit>) {
    setOnClickListener { view ->
        block()
    }
}
