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
import checkout.CompletionData
import checkout.PaymentFlowViewModel
import fr.galrelor.R
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.di.PartnerViewModel
import app.colors.AppTheme

class NewConsultCheckoutFragment : Fragment() {

    /**
     * Scoped to the constultationFlow graph, so every screen in that graph shares this instance.
     */
    private val viewModel by navGraphViewModels<InsuranceViewModel>(R.id.constultationFlow)

    private val checkoutViewModel: PaymentFlowViewModel by viewModel {
        parametersOf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Progress comes from the flow-scoped InsuranceViewModel and is set before the screen is
        // first composed.
        checkoutViewModel.paymentState.stateHolder.progress = viewModel.getProgress(FeatureKey.PAYMENT)
        // A null payload is treated as a cancellation during initialization. Any non-null payload
        // ends the process as a failure, whatever it holds.
        PartnerViewModel.listenForPartner(
            fragment = this,
            callback = { _, data ->
                if (data == null) {
                    Log.v("action", "Canceled")
                    checkoutViewModel.cancelProcess(id = null, isInitializationError = true)
                } else {
                    // Logs the payload's err, or "Failed" when it has none.
                    Log.v("action", data.err ?: "Failed")
                    checkoutViewModel.completeProcess(
                        CompletionData(
                            success = false,
                            message = null,
                            treatId = null,
                        )
                    )
                }
            }
        )
        // "isAccepted" arrives as a String. toBoolean() gives true only for "true" in any letter
        // case, so other text unticks toggle 1, and a missing key leaves the toggle unchanged.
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
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

        setContent {
            AppTheme {
                with(checkoutViewModel) {
                    // A dismissal is reported as a successful completion with no error id.
                    onDismiss = {
                        consultStore.storeConsult("")
                        loadingState.onCompleted(isSuccess = true, errorId = null)
                    }
                    onConfirm = { options ->
                        findNavController().navigate(
                            com.galrelor.payment.R.id.action_global_checkoutSuccessFragment2,
                            bundleOf(
                                "uri" to options.uri,
                                "remindersCount" to options.remindersCount,
                                "seekInsurance" to options.seekInsurance,
                            )
                        )
                    }
                    onRetry = {
                        consultStore.storeConsult("")
                        findNavController().navigate(
                            R.id.action_global_helpFragment
                        )
                    }
                    // A null step goes back to the address screen. Any other step restarts at the
                    // new consultation screen.
                    onNavigateBack = { step ->
                        val resource =
                            if (step == null) R.id.action_constultationRecapFragment2_to_addressFragment
                            else R.id.action_global_ixdaNoFragment
                        findNavController().navigate(resource)
                    }
                    onItemSelected = {
                        val args = bundleOf("uri" to it)
                        findNavController().navigate(
                            R.id.action_global_ixdaNoParticularConditions,
                            args
                        )
                    }

                    onIndexSelected = { index, isSelected ->
                        paymentState.stateHolder.onToggleChange(
                            index,
                            isSelected
                        )
                    }
                    // Called after every handler is assigned, so the rendered screen sees the
                    // current callbacks.
                    renderScreen()
                }
            }
        }
    }
}
