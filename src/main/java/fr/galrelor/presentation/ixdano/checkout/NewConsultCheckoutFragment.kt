/*
 * Runs the payment step of the new-consultation funnel as a Compose screen. The funnel's
 * InsuranceViewModel is shared across the navigation graph, and its state is passed into the
 * PaymentFlowViewModel that drives checkout. onCreate sets the step's progress and listens for
 * partner changes and for the "particularCondition" result. onCreateView assigns the navigation
 * and toggle callbacks before rendering.
 */
package fr.galrelor.presentation.ixdano.checkout

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import checkout.PaymentFlowViewModel
import fr.galrelor.R
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.di.PartnerViewModel.Companion.listenForPartner
import androidx.lifecycle.lifecycleScope
import checkout.StateResetJob
import checkout.ShowConditionsAction
import kotlinx.coroutines.launch
import app.colors.AppTheme

class NewConsultCheckoutFragment : Fragment() {

    /**
     * Scoped to the navigation_new_consultation graph, so every screen in that graph shares this instance.
     */
    private val viewModel by navGraphViewModels<InsuranceViewModel>(R.id.navigation_new_consultation)

    /**
     * Resolved lazily through Koin, with the shared funnel state as its parameter, so both view
     * models work on the same consultation state.
     */
    private val checkoutViewModel: PaymentFlowViewModel by viewModel {
        parametersOf(viewModel.state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The progress is read once for the PAYMENT step and stored on the checkout state holder
        // when the fragment is created.
        checkoutViewModel.paymentState.stateHolder.funnelProgress = viewModel.getProgress(FeatureKey.PAYMENT)
        // A partner added from the checkout reloads its financing options.
        listenForPartner { eligible ->
            Log.v("action", if (eligible) "Partner added" else "Partner not eligible")
            // The reset runs in the fragment's lifecycle scope, so it is cancelled if the fragment
            // is destroyed before it finishes.
            lifecycleScope.launch { StateResetJob(checkoutViewModel).run() }
        }
        // When the result carries no "isAccepted" string, nothing changes. Otherwise toBoolean
        // gives true only for "true" in any letter case, and any other text unchecks toggle 1.
        setFragmentResultListener("particularCondition") { _, bundle ->
            bundle.getString("isAccepted")?.let { isAccepted ->
                checkoutViewModel.paymentState.stateHolder.onToggleChange(
                    1,
                    isAccepted.toBoolean()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is released when the view leaves the window, so callbacks that capture
        // this fragment are dropped with it.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

        setContent {
            AppTheme.Content {
                // The callbacks are reassigned on every recomposition, always before renderRoot
                // runs.
                with(checkoutViewModel) {
                    // A closed notice starts the consultation again at its first step.
                    onClose = {
                        findNavController().navigate(R.id.action_global_ixdaNoFragment)
                    }
                    // The consultation created: its success screen, with the conversation's id.
                    onResult = { conversationId ->
                        findNavController().navigate(
                            R.id.action_global_checkoutSuccessFragment2,
                            bundleOf("conversationId" to conversationId)
                        )
                    }
                    // The payment made, the consultation is submitted with it.
                    onPaymentSucceeded = {
                        lifecycleScope.launch { paymentState.collectCheckout() }
                    }
                    // A failed payment leads to the help screen.
                    onPaymentFailed = {
                        findNavController().navigate(
                            R.id.action_global_helpFragment
                        )
                    }
                    // Back goes to the address screen.
                    onBack = {
                        findNavController().navigate(R.id.action_constultationRecapFragment2_to_addressFragment)
                    }
                    onConditionSelected = ShowConditionsAction(this@NewConsultCheckoutFragment)

                    // Toggles chosen on screen reach the same onToggleChange as the condition
                    // result, keyed by their index.
                    onIndexSelected = { index, isSelected ->
                        paymentState.stateHolder.onToggleChange(
                            index,
                            isSelected
                        )
                    }
                    // Drawn last, so the screen only runs once every callback above is in place.
                    renderRoot()
                }
            }
        }
    }
}
