/*
 * Shows the INS form as Compose inside a fragment. The funnel view model is built by Koin from the
 * UUID in the "insId" argument and starts loading at once. Content shows a spinner or an error
 * until the load ends, then a NavHost whose routes are the Step names plus the INSEE place picker
 * and the "insDocument" recap. The recap copies the funnel's answers into a RecapViewModel. When
 * the recap finishes, it posts a "done" flag under RESULT_KEY and leaves the form.
 */
package fr.galrelor.presentation.ins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.callbacks2.AliasScreen
import app.callbacks2.BirthDateScreen
import app.callbacks2.GenderScreen
import app.callbacks2.IdentityScreen
import app.callbacks2.InsContentComposable
import app.callbacks2.InsPopBackStack
import app.identity.form.IdentityFormState
import app.identity.ui.RecapViewModel
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import org.koin.androidx.compose.koinViewModel
import app.callbacks2.PlaceScreen
import fr.galrelor.R
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The INS form: the patient's birth names, used name, gender and place of birth, one step a
 * screen, over one [InsFunnelViewModel] loaded for the patient named in the arguments.
 */
class InsFragment : Fragment() {

    /** The steps of the form, in order. */
    enum class Step {
        /**
         * Each name doubles as the step's route in renderFunnel. progress() divides by
         * entries.size + 1 so the bar never reaches full: with four steps, Identity gives 1/5 =
         * 0.2 and Place gives 4/5 = 0.8.
         */
        Identity,
        Alias,
        Gender,
        Place;

        /** The share of the form that is done when this step shows. */
        fun progress(): Float = (ordinal + 1).toFloat() / (entries.size + 1)
    }

    /**
     * Built on first read. requireArguments throws when there are no arguments, and
     * UUID.fromString throws on a missing or malformed "insId", so the arguments must come from
     * createArguments.
     */
    val funnelViewModel: InsFunnelViewModel by viewModel {
        parametersOf(UUID.fromString(requireArguments().getString(ARG_INS_ID)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { InsThemedContent(this@InsFragment)() }
        }

    @Composable
    fun Content() {
        // collectAsState recomposes on each load state change; the when covers all three values,
        // so the form's routes appear only once the state is Loaded.
        when (funnelViewModel.state.collectAsState().value) {
            InsFunnelViewModel.State.Loading ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            InsFunnelViewModel.State.Error ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.ins_load_error_settings)) }
            InsFunnelViewModel.State.Loaded -> renderContent()
        }
    }

    @Composable
    fun renderContent() {
        renderFunnel(rememberNavController(), funnelViewModel)
    }

    @Composable
    fun renderFunnel(navController: NavHostController, funnelViewModel: InsFunnelViewModel) {
        // The form opens on Identity. Routes are the enum names, so renaming a Step changes its
        // route.
        NavHost(navController, startDestination = Step.Identity.name) {
            composable(Step.Identity.name) { IdentityScreen(this@InsFragment, navController)(this, it) }
            composable(Step.Alias.name) { AliasScreen(this@InsFragment, navController)(this, it) }
            composable(Step.Gender.name) { GenderScreen(this@InsFragment, navController)(this, it) }
            composable(Step.Place.name) { PlaceScreen(this@InsFragment, navController)(this, it) }
            // The boolean is a path argument, so callers must navigate to a filled route such as
            // "inseePicker/true".
            composable(
                "inseePicker/{searchForFrance}",
                arguments = listOf(navArgument("searchForFrance") { type = NavType.BoolType }),
            ) { BirthDateScreen(this@InsFragment, navController)(this, it) }
            composable("insDocument") { InsContentComposable(this@InsFragment, navController)(this, it) }
        }
    }

    /**
     * The form's last step ("insDocument", after the place of birth): the recap of the answers,
     * whose button sends them; its result ("done") goes back to the screen that opened the form.
     */
    @Composable
    fun content(navigator: NavController, funnelViewModel: InsFunnelViewModel) {
        val recap = koinViewModel<RecapViewModel>()
        // formData is lateinit, so reading it before the funnel has assigned it throws.
        val formData = funnelViewModel.formData
        // These writes happen during composition, so each recomposition copies the funnel's
        // current answers into the recap again.
        recap.state.viewModel.formData.value = formData
        recap.state.viewModel.state.value = IdentityFormState(
            birthFirstName = formData.birthFirstName,
            birthLastName = formData.birthLastName,
            birthPlaceInseeCode = formData.placeOfBirth,
        )
        recap.onBack = { navigator.navigateUp() }
        // The result is posted before popping, so the screen that listens on RESULT_KEY receives
        // "done" once it is back in front.
        recap.onValueChanged = { done ->
            setFragmentResult(RESULT_KEY, bundleOf("done" to done))
            InsPopBackStack(this)()
        }
        recap.renderRecapScreen()
    }

    companion object {
        private const val ARG_INS_ID = "insId"
        /**
         * The key under which the recap's "done" Boolean comes back to the opener.
         */
        const val RESULT_KEY = "Ins"

        fun createArguments(insId: String): Bundle = bundleOf(ARG_INS_ID to insId)

        /**
         * Returns the same arguments Bundle as createArguments, not a fragment.
         */
        fun newInstance(insId: String): Bundle = createArguments(insId)
    }
}
