package fr.galrelor.presentation.ixdano.consultationAddress

import address.state.AddressDetails
import address.state.AddressResultHandler
import address.state.AddressViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import fr.galrelor.R
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinComponent
import app.colors.AppTheme

class ConsultationAddressFragment : Fragment(), KoinComponent {

    private val viewModel by navGraphViewModels<InsuranceViewModel>(R.id.navigation_new_consultation)

    // Address received through the "ADDRESS" fragment result, forwarded to the screen's view model
    internal val selectedAddress = mutableStateOf<AddressDetails?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The address input answers with its valid state; a missing key clears the address.
        setFragmentResultListener("ADDRESS", AddressResultHandler(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Read once per view creation, outside the composition.
        val progress = viewModel.getProgress(FeatureKey.CONSULTATION_ADDRESS)
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        setContent {
            AppTheme.Content {
                run {
                    // This screen's own view model. Inside this block its name shadows the
                    // flow-scoped InsuranceViewModel property.
                    val funnel = viewModel
                    val viewModel: AddressViewModel = koinViewModel()
                    // Runs on every recomposition while an address is held, so onAddressPicked
                    // can receive the same address more than once.
                    selectedAddress.value?.let {
                        viewModel.onAddressPicked(it)
                    }
                    val fragment = this@ConsultationAddressFragment
                    // Keyed on the fragment so the same lambda instance is kept across
                    // recompositions.
                    viewModel.onBackClick = remember(fragment) {
                        {
                            findNavController().navigate(R.id.action_constultationRecapFragment2_to_consultationTypeFragment_2)
                        }
                    }
                    // Dismiss pops the back stack, while back navigates explicitly to the
                    // consultation type screen.
                    viewModel.onDismiss = remember(fragment) {
                        {
                            findNavController().popBackStack()
                        }
                    }
                    // The field opens the choice of how to enter the address; it comes back under "ADDRESS".
                    viewModel.onAddressTextClicked = remember(fragment) {
                        { findNavController().navigate(R.id.addressMethodChoiceFragment) }
                    }
                    // The validated address, with its location type, is kept for the consultation and
                    // the funnel goes on.
                    viewModel.onAddressSelected = remember(fragment) {
                        { details: AddressDetails? ->
                            funnel.state.address = details
                            funnel.navigate(FeatureKey.CONSULTATION_ADDRESS, fragment)
                        }
                    }
                    viewModel.RenderScreen(progress)
                }
            }
        }
    }
}
