package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import com.google.android.material.appbar.MaterialToolbar

/** The toolbar's navigation icon goes back (up) in the navigation the toolbar's screen belongs to. */
fun MaterialToolbar.bind() {
    setNavigationOnClickListener { it.findNavController().navigateUp() }
}

/** The lifecycle of the fragment's current view: collectors bound to it stop with the view. */
fun Fragment.viewLifecycle(): LifecycleOwner = viewLifecycleOwner
