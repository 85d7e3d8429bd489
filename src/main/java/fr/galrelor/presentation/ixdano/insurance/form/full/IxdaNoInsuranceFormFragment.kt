/*
 * Hosts a manual insurance-entry form in a Fragment by rendering Compose content with its own
 * inner NavHost of three routes: the form and two help screens. The form route builds an
 * IxdaNoInsuranceViewModel, keeps it on the fragment and wires its callbacks. Cancel and next act
 * on the fragment's outer navigation, while the help callbacks push routes on the inner
 * controller. Progress is read from an InsuranceViewModel shared across the
 * navigation_new_consultation graph, and each resume after the form has composed logs a display
 * event and reloads the draft into the form state.
 */
package fr.galrelor.presentation.ixdano.insurance.form.full

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceViewModel
import fr.galrelor.R
import app.consultation.ui2.IxdaNoInsuranceViewModel
import app.consultation.ui2.IxdaNoViewModelFactory
import app.consultation.ui2.PlaceholderScreen
import org.koin.core.component.KoinComponent
import app.colors.AppTheme

class IxdaNoInsuranceFormFragment : Fragment(), KoinComponent {

    // Kept so that onResume can refresh the form state from the current draft.
    var formViewModel: IxdaNoInsuranceViewModel? = null

    /**
     * Scoped to the R.id.navigation_new_consultation graph, so every fragment in that graph shares this
     * instance and its progress. It can only be read while this fragment sits inside that graph.
     */
    internal val viewModelLazy: Lazy<InsuranceViewModel> = navGraphViewModels(R.id.navigation_new_consultation)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition only when the view tree's lifecycle owner is destroyed, so the
        // Compose content follows the fragment's view lifecycle rather than window attachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme.Content {
                ComposeFormNavHost()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // formViewModel stays null until the "form" route has composed, and in that case both the
        // log call and the refresh are skipped.
        formViewModel?.also {
            val holder = it.holder
            holder.consultationRepository.logEvent("CreateHealthinsuranceManualDisplayed")
            // Refresh the form fields from the saved draft
            with(holder.ixdaNoData) {
                // Overwrites the three field values with the draft's amcNumber, userNumber and
                // expirationDate, replacing whatever the state held before.
                holder.state.amcValue = draft.amcNumber
                holder.state.userValue = draft.userNumber
                holder.state.inputExpirationDate = draft.expirationDate
            }
        }
    }

    @Composable
    fun ComposeFormNavHost() {
        val navHostController = rememberNavController()
        NavHost(
            navHostController,
            startDestination = "form",
        ) {
            // Every composition of this route reassigns formViewModel and the callbacks below,
            // pointing them at the current navHostController.
            composable("form") {
                val viewModel = initializeViewModel(navHostController)
                formViewModel = viewModel
                viewModel.screen()
            }
            // Closing pops the inner back stack, which returns to the form route beneath this one.
            composable("userNumberHelp") {
                ComposeCloseHeader(
                    onCloseClick = { navHostController.popBackStack() }
                )
            }
            composable("expirationHelp") {
                ComposeSecondaryHeader(
                    onCloseClick = { navHostController.navigateUp() }
                )
            }
        }
    }

    @Composable
    private fun initializeViewModel(
        navController: NavHostController,
    ): IxdaNoInsuranceViewModel {
        // Inside a NavHost composable, viewModel() is scoped to the route's back stack entry, so
        // recompositions of "form" receive the same instance.
        val viewModel: IxdaNoInsuranceViewModel = viewModel(
            factory = IxdaNoViewModelFactory(this)
        )
        // Set the creation progress
        viewModel.holder.state.progress =
            viewModelLazy.value.getProgress(from = FeatureKey.INSURANCE_FORM)
        // Uses the fragment's outer NavController, so cancelling leaves the whole form rather than
        // an inner route.
        viewModel.onCancel = { findNavController().popBackStack() }
        // Next completes INSURANCE_FORM on the fragment's outer graph, as the lite form does. The help
        // screens use the inner Compose navController instead.
        viewModel.onNext = { viewModelLazy.value.navigate(FeatureKey.INSURANCE_FORM, this) }
        // Both help routes are pushed on the inner Compose controller, which keeps the fragment on
        // the outer stack while they show.
        viewModel.onUserNumberHelp = { navController.navigate("userNumberHelp") }
        viewModel.onExpirationHelp = { navController.navigate("expirationHelp") }
        return viewModel
    }

    @Composable
    fun ComposeCloseHeader(
        onCloseClick: () -> Unit,
    ) {
        PlaceholderScreen.emptyState(
            title = stringResource(R.string.CreateHealthinsurance_CardTitle2),
            painter = painterResource(id = R.drawable.ic_add_insurance),
            subtitle = stringResource(R.string.CreateHealthinsurance_Heading2A),
            description = stringResource(R.string.CreateHealthinsurance_Heading2B),
            onCloseClick = onCloseClick,
        )
    }

    @Composable
    fun ComposeSecondaryHeader(
        onCloseClick: () -> Unit,
    ) {
        // The expirationHelp route is built from the CreateHealthinsurance_InfoAmcNumber strings.
        PlaceholderScreen.emptyState(
            title = stringResource(R.string.CreateHealthinsurance_InfoAmcNumberTitle),
            painter = painterResource(id = R.drawable.ic_help),
            subtitle = stringResource(R.string.CreateHealthinsurance_InfoAmcNumberDescription),
            description = stringResource(R.string.CreateHealthinsurance_InfoAmcNumberButton),
            onCloseClick = onCloseClick,
        )
    }

    companion object
}
