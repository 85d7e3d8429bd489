/*
 * Shows an HTML terms text for a subscription and sends the user's accept or refuse choice to
 * TermsViewModel. The subscription id and terms arrive in arguments built by newArgs and are read
 * in onCreate. The accept button shows progress from uiState. One-off events either show an error,
 * set a "particularCondition" result and navigate up, or open the not-accepted dialog.
 */
package fr.galrelor.presentation.ixdano.terms

import app.logging.EventLogger
import app.binding.ProgressFooterBinding
import app.permission.setOnClick
import app.permission.setupNavigation
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import messages.showError
import fr.galrelor.R
import fr.galrelor.legacy.design.ProgressIndicatorButton
import kotlinx.coroutines.flow.map

class IxdaNoParticularConditionsFragment : Fragment() {

    private val viewModel: TermsViewModel by viewModels()

    private lateinit var binding: ProgressFooterBinding
    private lateinit var subscriptionId: String
    private lateinit var terms: String

    companion object {
        /**
         * Builds the bundle that onCreate reads, so these key strings must stay identical in both
         * places.
         */
        fun newArgs(subscriptionId: String, terms: String) = bundleOf("subscriptionIdArg" to subscriptionId, "termsArg" to terms)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventLogger.logEvent("CreateCheckoutCPDisplayed")

        // checkNotNull throws IllegalStateException if the arguments or either key are missing, so
        // the fragment has to be opened with newArgs.
        subscriptionId = checkNotNull(arguments?.getString("subscriptionIdArg"))
        terms = checkNotNull(arguments?.getString("termsArg"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ProgressFooterBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setupNavigation()
            // The terms string is parsed as HTML, so its tags become formatting rather than
            // visible text.
            messageText.text = Html.fromHtml(terms)


            secondaryButton.setOnClick {

                EventLogger.logEvent("CreateCheckoutCPClickRefuse")

                viewModel.refuseTerms(subscriptionId)
            }

            actionButton.setOnClick {

                EventLogger.logEvent("CreateCheckoutCPClickAccept")

                viewModel.acceptTerms(subscriptionId)
            }

            // Maps the view model's two loading states onto the button's Idle and Loading states.
            actionButton.observeState(viewModel.uiState.map {
                when (it) {
                    TermsViewModel.LoadingState.NotLoading -> ProgressIndicatorButton.State.Idle
                    TermsViewModel.LoadingState.Loading -> ProgressIndicatorButton.State.Loading
                }
            })

            // Collection pauses while the view is below STARTED and ends with the view lifecycle,
            // so navigation runs only on a visible view.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.events.collect {
                    when(it) {
                        is TermsViewModel.TermsState.Error -> showError(it.apiError)
                        is TermsViewModel.TermsState.Success -> {
                            // isAccepted is sent as the string "true" or "false", not a Boolean,
                            // so the "particularCondition" listener must read it as a string.
                            setFragmentResult("particularCondition", bundleOf("isAccepted" to "true"))
                            findNavController().navigateUp()
                        }
                        is TermsViewModel.TermsState.Loading -> {
                            setFragmentResult("particularCondition", bundleOf("isAccepted" to "false"))
                            findNavController().navigateUp()
                        }
                        is TermsViewModel.TermsState.Idle -> {
                           // Idle sets no fragment result and opens the not-accepted dialog
                           // instead of navigating up.
                           findNavController().navigate(R.id.particularConditionsFragment_to_termsNotAcceptedDialog)
                        }
                    }

                }

            }
        }

    }
}
