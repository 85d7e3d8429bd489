package fr.galrelor.presentation.settings.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import conditions.CellItemLambda
import app.conditions.SubscriptionViewModel
import app.di.PartnerViewModel
import theme.ThemeWrapper

class BenefitsFragment : Fragment() {
    /**
     * Assigned by BenefitsScreen during composition. Reading it before the first composition
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SubscriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so once per fragment instance rather than once per view
        // recreation.
        PartnerViewModel.listenForPartner(this, CellItemLambda(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ThemeWrapper.Content { BenefitsContent(fragment = this@BenefitsFragment) }
        }
    }
}
