/*
 * Hosts the benefits screen as Compose content and reloads its SubscriptionViewModel when the
 * partner listener fires. The fragment never creates the view model itself. BenefitsScreen assigns
 * it during composition, so a reload only works once that first composition has run.
 */
package fr.galrelor.presentation.settings.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.conditions.SubscriptionViewModel
import app.colors.AppTheme
import app.di.PartnerViewModel.Companion.listenForPartner

class BenefitsFragment : Fragment() {
    /**
     * Set by BenefitsScreen on each composition. Reading it before that throws
     * UninitializedPropertyAccessException, and the partner callback reads it.
     */
    lateinit var viewModel: SubscriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenForPartner { viewModel.reload() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme.Content { BenefitsContent(fragment = this@BenefitsFragment) }
        }
    }
}
