/*
 * Shows the consultations screen as Compose content: onCreateView returns a new ComposeView that
 * renders ConsultationsScaffold for this fragment inside AppTheme.
 */
package fr.galrelor.presentation.home.consultations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.colors.AppTheme

class ConsultationsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val comp =  ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so each new
            // fragment view gets a fresh one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Content {
                    ConsultationsScaffold(this@ConsultationsFragment)
                }
            }
        }
        return comp;
    }
}
