/*
 * Hosts a consultation-method step of an insurance funnel as a Compose screen, with its own inner
 * navigation between a method screen, a time-slot screen and a settings screen. Funnel state comes
 * from an InsuranceViewModel shared across the navigation graph. That state is handed to a
 * fragment-scoped ConsultationMethodViewModel, which lazily obtains the method and slot screen
 * models from Koin with the state as a parameter. Each time a destination composes, callbacks on
 * these models are wired to inner navigation, activity back handling or funnel navigation, while
 * the method model's two flows are collected once per lifecycle scope.
 */
package fr.galrelor.presentation.ixdano.method

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navGraphViewModels
import app.colors.AppTheme
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceStepState
import app.consultation.insurance.InsuranceViewModel
import app.consultation3.ConsultationMethodHandler
import app.consultation3.ConsultationModeListener
import app.consultation3.ConsultationView
import app.consultation3.LocaleChangeListener
import app.consultation3.PractitionerSelectionListener
import app.permission.getLifecycleScope
import app.ui.settings.SettingsViewModel
import app.util2.collectIn
import appointment.ui.TimeSlotScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class IxdaNoMethodFragment : Fragment() {

    // Scope in which the method flows are currently collected.
    private var methodCollectScope: LifecycleCoroutineScope? = null

    // Scoped to the back stack entry of the enclosing consultation navigation graph.
    val funnelProvider by navGraphViewModels<InsuranceViewModel>(2131427910)
    /**
     * The factory reads funnelProvider.state on first access, so the navigation-graph ViewModel
     * must be resolvable by then. The created ViewModel, and the screen models it caches, survive
     * configuration changes.
     */
    private val viewModelProvider by viewModels<ConsultationMethodViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                ConsultationMethodViewModel(funnelProvider.state) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the lifecycle of the fragment's view tree, so the
        // content is torn down with the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { AppTheme.Content { AppTheme.Content { renderContent() } } }
    }

    // Inner navigation between the method choice and its sub-screens.
    @Composable
    fun renderContent() {
        val navController = rememberNavController()
        // Route strings here must match the ones passed to navigate below, and "Method" is the
        // destination shown first.
        NavHost(navController = navController, startDestination = "Method") {
            composable("Method") {
                viewModelProvider.methodViewModel.run {
                    onOpenSettings = { navController.navigate("Settings") }
                    // Back from the first screen goes to the activity's back handling, whereas the
                    // sub-screens pop the inner back stack.
                    actions.onNavigationClick = { requireActivity().onBackPressed() }
                    // Next moves the funnel on from the method step.
                    actions.onNextClick = { funnelProvider.navigate(FeatureKey.METHODS, this@IxdaNoMethodFragment) }
                    // This is an identity check. Both flows are collected again only when
                    // getLifecycleScope returns a different scope object, so recomposing this
                    // destination does not add duplicate collectors.
                    if (methodCollectScope !== getLifecycleScope()) {
                        methodCollectScope = getLifecycleScope()
                        primaryFlow.collectIn(getLifecycleScope(), ConsultationModeListener(this@IxdaNoMethodFragment))
                        secondaryFlow.collectIn(getLifecycleScope()) { ConsultationMethodHandler(this@IxdaNoMethodFragment).invoke(it) }
                    }
                    // Opening the calendar stays inside this fragment by pushing the time-slot
                    // destination.
                    actions.onCalendarCellClicked = { navController.navigate("TimeSlot") }
                    // Progress shown is the funnel's value for the METHODS step.
                    ScreenContent(funnelProvider.getProgress(FeatureKey.METHODS))
                }
            }
            composable("TimeSlot") {
                val slotViewModel = viewModelProvider.selectSlotViewModel
                slotViewModel.view.run {
                    onNavigationClick = { navController.popBackStack() }
                    // These callbacks are reassigned on every composition of this destination, so
                    // they always capture the current navController.
                    onTimeSlotSelected = PractitionerSelectionListener(navController, this@IxdaNoMethodFragment)
                }
                slotViewModel.Content()
            }
            composable("Settings") {
                // koinViewModel resolves against the current navigation back-stack entry, so the
                // settings model belongs to this destination rather than to the fragment.
                koinViewModel<SettingsViewModel>().apply {
                    onBack = { navController.popBackStack() }
                    onLocaleChanged = LocaleChangeListener(navController, this@IxdaNoMethodFragment)
                    renderScreen()
                }
            }
        }
    }

    /**
     * Caches one ConsultationView and one TimeSlotScreen, each created on first read through Koin
     * with funnelData as the injection parameter. Later reads return the same instance, so both
     * screens keep their state for as long as this ViewModel lives.
     */
    class ConsultationMethodViewModel(val funnelData: InsuranceStepState) : ViewModel(), KoinComponent {
        private var methodState: ConsultationView? = null
        private var slotViewModel: TimeSlotScreen? = null

        val methodViewModel get() = methodState ?: get<ConsultationView>(parameters = { parametersOf(funnelData) }).also { methodState = it }
        val selectSlotViewModel get() = slotViewModel ?: get<TimeSlotScreen>(parameters = { parametersOf(funnelData) }).also { slotViewModel = it }
    }

    companion object {
        /**
         * Exposes the private fragment-scoped ViewModel to outside code. Reading it creates the
         * ViewModel through the factory above if it does not exist yet.
         */
        fun viewModelOf(fragment: IxdaNoMethodFragment) = fragment.viewModelProvider
    }
}
