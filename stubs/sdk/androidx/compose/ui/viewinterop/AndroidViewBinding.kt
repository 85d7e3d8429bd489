// Stand-in for Compose's view-binding interop (androidx.compose.ui:ui-viewbinding), which the registry does not
// serve: the binding that the factory inflates is shown through Compose's AndroidView, and update runs on it
// at each recomposition. As the library does, a binding shown inside a fragment is inflated with that fragment's
// inflater, so the fragments its layout names are that fragment's children.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val holder = remember { arrayOfNulls<ViewBinding>(1) }
    val localView = LocalView.current
    val fragment = remember(localView) { runCatching { FragmentManager.findFragment<Fragment>(localView) }.getOrNull() }
    AndroidView(
        factory = { context ->
            val parent = FrameLayout(context)
            factory(fragment?.layoutInflater ?: LayoutInflater.from(context), parent, false).also { holder[0] = it }.root
        },
        modifier = modifier,
        update = { @Suppress("UNCHECKED_CAST") (holder[0] as T).update() },
    )
}
