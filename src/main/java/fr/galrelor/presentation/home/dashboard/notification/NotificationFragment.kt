/*
 * Hosts NotificationViewModel's Compose content inside the app theme and wires the view model's
 * back navigation to pop this fragment's parent back stack.
 */
package fr.galrelor.presentation.home.dashboard.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.notification.NotificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.colors.AppTheme

internal class NotificationFragment : Fragment() {

    private val viewModel: NotificationViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it stays
            // alive across detach and reattach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Content {
                    val notificationViewModel = viewModel

                    // Assigned before renderContent runs, and again on each recomposition of this
                    // block.
                    notificationViewModel.navigateBack = { parentFragmentManager.popBackStack() }

                    notificationViewModel.renderContent()
                }
            }
        }
}
