/*
 * Shows the doctor-availability step of the new consultation flow as a Compose screen.
 * onCreateView builds a DoctorAvailabilityViewModel, copies the doctor-availability progress from
 * the InsuranceViewModel shared across the navigation_new_consultation graph into its store, and
 * attaches select and continue actions bound to this fragment. The back-press callback registered
 * in onAttach logs an event and runs the select action. It reads the `view` field, so it relies on
 * the composition having assigned that field first.
 */
package fr.galrelor.presentation.ixdano.doctoravailability

import org.koin.core.component.KoinComponent
import app.colors.AppTheme
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceViewModel
import app.logging.EventLogger
import app.ixdano.doctoravailability.DoctorAvailabilityContinueAction
import app.ixdano.doctoravailability.DoctorAvailabilityStore
import app.ixdano.doctoravailability.DoctorAvailabilitySelectAction
import app.ixdano.doctoravailability.DoctorAvailabilityViewModel
import app.ixdano.doctoravailability.DoctorAvailabilityViewModelFactory
import fr.galrelor.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController

class IxdaNoDoctorAvailabilityFragment() : Fragment(), KoinComponent {

    /**
     * Assigned inside setContent during composition. Because it is lateinit, it may only be read
     * after the screen has composed at least once.
     */
    private lateinit var view: DoctorAvailabilityViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from creation, so while it is registered it takes back presses ahead of the
        // dispatcher's default handling.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (view.interactor.eventLogger as EventLogger).logEvent("CreateJaldeNiaClickBack")
                // Back is routed to the same action as a selection, so what happens next depends
                // on DoctorAvailabilitySelectAction.
                view.onSelectAction()
            }
        }

        // Passing the fragment as lifecycle owner makes the callback active only while the
        // fragment is started and removes it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    // View model scoped to the new appointment navigation graph
    private val navBackStackEntry = lazy { findNavController().getBackStackEntry(R.id.navigation_new_consultation) }
    /**
     * Resolved lazily on first read, so findNavController runs only once the fragment is inside a
     * NavHost.
     */
    internal val viewModel: InsuranceViewModel by createViewModelLazy(
        InsuranceViewModel::class,
        { navBackStackEntry.value.viewModelStore },
        { navBackStackEntry.value.defaultViewModelCreationExtras },
        { navBackStackEntry.value.defaultViewModelProviderFactory },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {

            // Keeps the composition until the view's lifecycle owner is destroyed, rather than
            // disposing it when the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                AppTheme.Content {
                    // Runs on every recomposition, so the field is reassigned and the store's
                    // progress is copied again from the shared insurance model each time.
                    view = viewModel<DoctorAvailabilityViewModel>(factory = DoctorAvailabilityViewModelFactory(this@IxdaNoDoctorAvailabilityFragment)).apply {
                        (interactor.store as DoctorAvailabilityStore).progress = viewModel.getProgress(FeatureKey.DOCTOR_AVAILABILITY)
                        // Keyed on the fragment, so recompositions keep the same action instances
                        // instead of creating new ones.
                        onSelectAction = remember(this@IxdaNoDoctorAvailabilityFragment) { DoctorAvailabilitySelectAction(this@IxdaNoDoctorAvailabilityFragment) }
                        onContinueAction = remember(this@IxdaNoDoctorAvailabilityFragment) { DoctorAvailabilityContinueAction(this@IxdaNoDoctorAvailabilityFragment) }
                    }
                    view.Screen()
                }
            }
        }
        return composeView
    }
}
