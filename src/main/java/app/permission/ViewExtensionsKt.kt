package app.permission

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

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

/** Two-way binding of the checked state: the flow's values show on the button, taps go back to it. */
public fun CompoundButton.bind(flow: MutableStateFlow<Boolean>) {
    getLifecycleScope().launch {
        flow.collect { if (it != isChecked) isChecked = it }
    }
    setOnCheckedChangeListener(CheckBoxChangeListener(flow))
}
