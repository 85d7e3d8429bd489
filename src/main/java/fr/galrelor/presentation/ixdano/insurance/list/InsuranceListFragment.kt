/*
 * Shows the insurance list as Compose content and routes its user actions through the
 * InsuranceViewModel shared across the navigation_new_consultation graph. During composition, Koin
 * supplies an InsuranceListViewModel built with this fragment as its parameter. The
 * INSURANCE_LANDING progress from the shared model is pushed into the nested store. Back pops the
 * stack. The second action navigates onward from the landing step. Single-value selections and
 * insurance selections both navigate to INSURANCE_FORM with the selected data, and pair selections
 * go to an InsuranceSelectionHandler.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceViewModel
import app.insurance.form.InsuranceSelectionHandler
import fr.galrelor.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.colors.AppTheme

class InsuranceListFragment : Fragment() {
    private val viewModelLazy: Lazy<InsuranceViewModel> = navGraphViewModels(R.id.navigation_new_consultation)
    /**
     * Resolves the nav-graph-scoped model on first read, so it is read only once the fragment is
     * composing within that graph.
     */
    val listViewModel: InsuranceViewModel
        get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Content {
                    val viewModel: InsuranceListViewModel =
                        koinViewModel<InsuranceListViewModel>(
                            parameters = { parametersOf(this@InsuranceListFragment) }
                        )

                    val insuranceProgress = listViewModel.getProgress(FeatureKey.INSURANCE_LANDING)
                    // Writes the shared progress into the store nested inside the list model on
                    // every composition, so the displayed step follows the shared model.
                    viewModel.viewModel.viewModel.progress.value = insuranceProgress
                    viewModel.onFirstAction = { findNavController().popBackStack() }
                    viewModel.onSecondAction = { listViewModel.navigate(FeatureKey.INSURANCE_LANDING, this@InsuranceListFragment) }
                    viewModel.onValueSelected = { data -> listViewModel.navigate(FeatureKey.INSURANCE_FORM, this@InsuranceListFragment, data) }
                    // Built again with this fragment on every composition, unlike the lambda
                    // callbacks, which call the shared model directly.
                    viewModel.onPairSelected = InsuranceSelectionHandler(this@InsuranceListFragment)
                    viewModel.onInsuranceSelected = { data ->
                        listViewModel.navigate(FeatureKey.INSURANCE_FORM, this@InsuranceListFragment, data)
                    }
                    viewModel.Content()
                }
            }
        }
}
