/*
 * Shows the address step of the prerequisites flow and wires it to two view models. onCreateView
 * inflates the layout, checks that every required child view exists and builds
 * AddressToolbarBinding, which onViewCreated then uses, so onViewCreated depends on onCreateView
 * having run first. The address field navigates to a method-choice screen, and the "ADDRESS"
 * result that comes back is handed, with viewModel.addressState, to AddressResultHandler;
 * AddressLoadJob also works on that same state. The submit button mirrors viewModel.stateFlow and
 * triggers collectAddressState, and the events this produces either update the activity-scoped
 * shared state and navigate on, show an error, or navigate elsewhere.
 */
package fr.galrelor.presentation.ixdano.prerequisites

import app.address.location.AddressResultHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import app.prerequisites.PrerequisitesViewModel
import app.binding.AddressToolbarBinding
import messages.showError
import app.permission.getLifecycleScope
import app.permission.setOnClick
import app.permission.setupNavigation
import fr.galrelor.R
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.addressInput.AddressInput
import fr.galrelor.presentation.addressInput.AddressLoadJob
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Fragment for the address step of the consultation prerequisites flow.
 *
 * Displays the address input form and forwards address-selection results to [AddressPrerequisitesViewModel].
 *
 * ## Navigation
 * - **Success** → navigates to the next prerequisite step
 * - **Failure** → shows the error
 */
class PrerequisitesAddressFragment : Fragment() {
    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AddressToolbarBinding
    private val viewModel: AddressPrerequisitesViewModel by viewModels()
    /**
     * Scoped to the activity, so fragments of the same activity that ask for it get this same
     * instance and its state.
     */
    private val sharedViewModel: PrerequisitesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates the layout and binds its required child views
        val view = inflater.inflate(2131624032, container, false)
        // Holds the ID of the view being looked up, so that when a lookup returns null the
        // exception below can name that view.
        var missingId = 2131427501
        val addressInput = ViewBindings.findChildViewById<AddressInput>(view, 2131427501)
        if (addressInput != null) {
            missingId = 2131427609
            val nextButton = ViewBindings.findChildViewById<ProgressIndicatorButton>(view, 2131427609)
            if (nextButton != null) {
                missingId = 2131427955
                // The image and the two text views must exist, but they are only checked and are
                // not kept in the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, 2131427955) != null) {
                    missingId = 2131428472
                    if (ViewBindings.findChildViewById<TextView>(view, 2131428472) != null) {
                        missingId = 2131428473
                        if (ViewBindings.findChildViewById<TextView>(view, 2131428473) != null) {
                            missingId = 2131428530
                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131428530)
                            if (toolbar != null) {
                                // The cast throws ClassCastException if the inflated root is not a
                                // CoordinatorLayout.
                                val root = view as CoordinatorLayout
                                binding =
                                    AddressToolbarBinding(root, addressInput, nextButton, toolbar)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the first ID that was not
        // found, because each check sets it before looking.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupNavigation()
        val addressInput = binding.addressInput
        // A tap on the address field opens the choice of how to enter it; the address comes back
        // under "ADDRESS".
        addressInput.binding.inputText.setOnClick { findNavController().navigate(R.id.addressMethodChoiceFragment) }
        // The listener is registered on the fragment found from the input view.
        // AddressResultHandler gets both the view and addressState, so a returned address reaches
        // both of them.
        addressInput.findFragment<Fragment>().setFragmentResultListener(
            "ADDRESS",
            AddressResultHandler(
                addressInput,
                viewModel.addressState,
            ),
        )
        // launchWhenStarted runs the block only while the input's lifecycle is at least STARTED.
        addressInput.getLifecycleScope().launchWhenStarted {
            AddressLoadJob(
                viewModel.addressState,
                addressInput,
            )
        }

        // The when is used as a value, so it must cover every ValidationResult subtype. A new
        // subtype needs a branch here, or this will not compile.
        binding.submitButton.observeState(viewModel.stateFlow.map { r ->
            when (r) {
                is AddressPrerequisitesViewModel.ValidationResult.InvalidAddress -> ProgressIndicatorButton.State.Disabled
                is AddressPrerequisitesViewModel.ValidationResult.Valid -> ProgressIndicatorButton.State.Idle
                is AddressPrerequisitesViewModel.ValidationResult.ResetState -> ProgressIndicatorButton.State.Loading
            }
        })
        // The click only starts collectAddressState; its outcome arrives later through the events
        // collected below.
        binding.submitButton.setOnClick(viewModel::collectAddressState)
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .events
                .collect {
                    when (it) {
                        is AddressPrerequisitesViewModel.CheckResult.SuccessState -> {
                            // copy builds a new state object that changes only hasAddressValid, so
                            // observers of state see a new value.
                            sharedViewModel.state.value = sharedViewModel.state.value.copy(hasAddressValid = true)
                            // The destination comes from the shared view model's getStatusMessage,
                            // not from a fixed action in this fragment.
                            findNavController().navigate(sharedViewModel.getStatusMessage())
                        }

                        is AddressPrerequisitesViewModel.CheckResult.Error -> {
                            showError(it.apiError)
                        }

                        is AddressPrerequisitesViewModel.CheckResult.LoadingState -> {
                            findNavController().navigate(R.id.action_addressConsultationJoinFragment_to_addressCompletedConsultationJoinFragment)
                        }
                    }
                }
        }
    }

    companion object
}
