/*
 * Shows a Compose screen inside a fragment. onCreateView first registers a back-press callback
 * tied to the view lifecycle, then returns a ComposeView. Inside AppTheme.Content, that view sets
 * the view model's onAction handler, built from this fragment, and calls renderWeightedRow on the
 * view model.
 */
package fr.galrelor.presentation.home.dashboard.resetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.colors.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import password.ResetPasswordAction
import app.password.SettingsScreen
import ui.support.NoOpBackCallback

class ResetPasswordFragment : Fragment() {

    /**
     * Resolved lazily by Koin on first access, which happens during the first composition. It is
     * scoped to this fragment, so the same instance is reused when the view is recreated.
     */
    private val resetPasswordViewModel: SettingsScreen by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view lifecycle owner is passed, so this callback is removed when this fragment's
        // view goes away and a recreated view registers its own.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            NoOpBackCallback(true),
        )

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached from its window, so transitions do not tear down the UI early.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                AppTheme.Content {
                    with(resetPasswordViewModel) {
                        // remember keyed on the fragment builds the action once for this
                        // composition. The assignment still reruns on each recomposition, writing
                        // back the same instance.
                        onAction = remember(this@ResetPasswordFragment) { ResetPasswordAction(this@ResetPasswordFragment) }
                        this.renderWeightedRow()
                    }
                }
            }
        }
    }

    companion object
}
