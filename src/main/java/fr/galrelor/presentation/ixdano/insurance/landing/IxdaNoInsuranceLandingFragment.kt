/*
 * Shows the insurance landing step as a Compose NavHost whose start route is "landing", wrapped in
 * AppTheme. A back press and navigateToLanding both report the INSURANCE_LANDING step to an
 * InsuranceViewModel shared across the new-consultation navigation graph, passing this fragment
 * and two flags. The nav controller is created during composition, a destination listener is added
 * there, and the listener is removed when the view is destroyed.
 */
package fr.galrelor.presentation.ixdano.insurance.landing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navGraphViewModels
import androidx.activity.addCallback
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceStepState
import app.consultation.insurance.InsuranceViewModel
import fr.galrelor.R
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceFlow
import org.koin.core.component.KoinComponent
import app.colors.AppTheme

class IxdaNoInsuranceLandingFragment : Fragment(), KoinComponent {

    /**
     * Scoped to the R.id.navigation_new_consultation graph, so completed steps are shared with the other fragments of the flow.
     */
    private val viewModel: InsuranceViewModel by navGraphViewModels(R.id.navigation_new_consultation)

    /**
     * Assigned only when Content composes; onDestroyView reads it, so composition must have run
     * first.
     */
    private lateinit var navController: NavHostController
    private lateinit var insuranceFlow: InsuranceFlow
    private lateinit var insuranceState: InsuranceStepState

    @Composable
    private fun Content() {
        navController = rememberNavController()
        navController.addOnDestinationChangedListener(backStackListener)

        NavHost(
            navController = navController,
            startDestination = "landing",
        ) {
            // The graph is built by landingRoute and receives this fragment.
            landingRoute(fragment = this@IxdaNoInsuranceLandingFragment)
        }
    }

    /**
     * Kept in a field so the same instance that was added can be removed in onDestroyView; it
     * ignores every argument.
     */
    private val backStackListener = NavController.OnDestinationChangedListener { _, _, _ ->
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition with the view's lifecycle, which matches when onDestroyView
        // removes the listener.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme.Content {
                this@IxdaNoInsuranceLandingFragment.Content()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        if (activity != null) {
            // The fragment owns this callback, so it is removed when the fragment is destroyed. Back always
            // completes INSURANCE_LANDING with both flags false.
            activity.onBackPressedDispatcher.addCallback(this) {
                this@IxdaNoInsuranceLandingFragment.navigateToLanding(false, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener from the controller created during this view's composition.
        navController.removeOnDestinationChangedListener(backStackListener)
    }

    internal fun navigateToLanding(excluded: Boolean, alsoCmu: Boolean) {
        // Passes the flags through unchanged; a back press, for example, sends INSURANCE_LANDING
        // with excluded false and alsoCmu false.
        viewModel.navigate(FeatureKey.INSURANCE_LANDING, this, excluded, alsoCmu)
    }

    companion object
}
