package fr.galrelor.presentation.ixdano.consultationAddress

import address.AddressDetails
import address.state.AddressViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import fr.galrelor.R
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinComponent
import screen.ScreenTheme
import app.colors.AppTheme

class ConsultationAddressFragment : Fragment(), KoinComponent {

    private val viewModel by navGraphViewModels<InsuranceViewModel>(R.id.constultationFlow)

    // Address received through the "ADDRESS" fragment result, forwarded to the screen's view model
    private val selectedAddress = mutableStateOf<AddressDetails?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys missing from the bundle become null fields.
        setFragmentResultListener("ADDRESS") { _, bundle ->
            selectedAddress.value = AddressDetails(
                street1 = bundle.getString("street1"),
                street2 = bundle.getString("street2"),
                zipCode = bundle.getString("zipCode"),
                name = bundle.getString("name"),
                city = bundle.getString("city")
            )
        }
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
            ScreenTheme {
                AppTheme {
                    // This screen's own view model. Inside this block its name shadows the
                    // flow-scoped InsuranceViewModel property.
                    val viewModel: AddressViewModel = koinViewModel()
                    // Runs on every recomposition while an address is held, so onAddressSelected
                    // can receive the same address more than once.
                    selectedAddress.value?.let {
                        viewModel.onAddressSelected(it)
                    }
                    val fragment = this@ConsultationAddressFragment
                    // Keyed on the fragment so the same lambda instance is kept across
                    // recompositions.
                    viewModel.onBack = remember(fragment) {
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
                    viewModel.onAddressPicked = remember(fragment) {
                        { details: AddressDetails ->
                            val bundle = bundleOf(
                                "street1" to details.street1,
                                "street2" to details.street2,
                                "zipCode" to details.zipCode,
                                "name" to details.name,
                                "city" to details.city
                            )
                            // setFragmentResultListener also registers on parentFragmentManager,
                            // so this result reaches this fragment's own "ADDRESS" listener and
                            // refills selectedAddress.
                            parentFragmentManager.setFragmentResult("ADDRESS", bundle)
                        }
                    }
                    viewModel.RenderScreen(progress)
                }
            }
        }
    }
}
