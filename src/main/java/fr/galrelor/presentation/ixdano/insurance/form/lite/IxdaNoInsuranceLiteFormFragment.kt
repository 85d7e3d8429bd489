/*
 * Hosts a Compose insurance form inside a fragment and ties it to the flow shared across the
 * navigation_new_consultation graph. Each time content() composes, it gets an
 * InsuranceLiteViewModel from InsuranceLiteViewModelFactory and copies the INSURANCE_FORM progress
 * from the shared InsuranceViewModel into the model's loader state. It then installs callbacks
 * that pop the back stack or pass navigation to the shared model. The composed model is also
 * stored so that onResume can log a display event.
 */
package fr.galrelor.presentation.ixdano.insurance.form.lite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceViewModel
import fr.galrelor.R
import vd.InsuranceLiteViewModel
import vd.InsuranceLiteViewModelFactory
import org.koin.core.component.KoinComponent
import app.colors.AppTheme

class IxdaNoInsuranceLiteFormFragment : Fragment(), KoinComponent {
    /**
     * Scoped to the navigation_new_consultation graph, so every fragment in that graph
     * shares one InsuranceViewModel and its step progress.
     */
    internal val viewModelLazy: Lazy<InsuranceViewModel> = navGraphViewModels(R.id.navigation_new_consultation)
    /**
     * Set by content() on each composition. While it is still null, the safe calls in onResume
     * skip the display event.
     */
    private var viewModel: InsuranceLiteViewModel? = null

    @Composable
    fun content() {
        val parentStore: InsuranceViewModel by viewModelLazy
        val viewModel2 = androidx.lifecycle.viewmodel.compose.viewModel<InsuranceLiteViewModel>(
            factory = InsuranceLiteViewModelFactory(this)
        )
        val insuranceState = parentStore.getProgress(FeatureKey.INSURANCE_FORM)
        viewModel2.loader.state.progress = insuranceState

        viewModel2.onClose = { findNavController().popBackStack() }
        // Next always goes through the shared InsuranceViewModel keyed by INSURANCE_FORM, so that
        // model, not this fragment, decides which destination follows the form.
        viewModel2.onNavigateNext = { viewModelLazy.value.navigate(FeatureKey.INSURANCE_FORM, this) }
        viewModel = viewModel2
        viewModel2.InsuranceFormContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { AppTheme.Content { content() } }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.loader?.repository?.logEvent("CreateHealthinsuranceDatamatrixDisplayed")
    }
}
