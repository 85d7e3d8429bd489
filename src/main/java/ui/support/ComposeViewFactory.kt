/*
 * Wraps composable content in a ComposeView created from the fragment's context. It must be called
 * while the fragment is attached, because requireContext throws otherwise.
 */
package ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

object ComposeViewFactory {

    /**
     * Crée un ComposeView de manière simple.
     */
    @JvmStatic
    fun createComposeView(fragment: Fragment, content: @Composable () -> Unit) : ComposeView =

        ComposeView(context = fragment.requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { content() }
        }
}
