/*
 * Renders the gender step. It fills the Koin payment screen model's form state from the funnel's
 * form data, sets the back and selection callbacks, and renders. The form holder must hold a
 * PaymentFormState, or the cast throws.
 */
package app.callbacks2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.payments.ui.PaymentFormState
import app.payments.ui.PaymentScreenViewModel
import fr.galrelor.presentation.ins.InsFragment
import org.koin.androidx.compose.koinViewModel

class GenderScreen(
    private val fragment: InsFragment,
    private val navigator: NavController,
) {
    @Composable
    operator fun invoke(
        parentEntry: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val funnelViewModel = fragment.funnelViewModel
        val model = koinViewModel<PaymentScreenViewModel>()
        val formData = funnelViewModel.formData
        val formState = model.formHolder.value as PaymentFormState
        formState.category.value = formData.gender
        // A null hasUsedName leaves the box unchecked.
        formState.isChecked.value = formData.hasUsedName ?: false
        formState.progress.value = InsFragment.Step.Gender.progress()
        // The remember keys rebuild each callback only when its fragment, funnel model or
        // navigator changes, so recompositions reuse one instance.
        model.onBackClick = remember(fragment) { SettingsRenderer(fragment) }
        model.onSelected = remember(funnelViewModel, navigator) { IdentitySelectionAction(0, funnelViewModel, navigator) }
        model.renderScreen()
    }
}
