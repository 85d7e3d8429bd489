/*
 * Renders the place-of-birth step. It seeds a Koin address sheet model's repository from the
 * funnel's form data, maps the stored document to a payer kind, and sets progress. It then wires
 * the dismiss, expand and selection callbacks before drawing the layout. Selecting a document goes
 * through InsDocumentHandler, which writes the placeOfBirth that this screen reads back.
 */
package app.callbacks2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.address.AddressSheetViewModel
import app.address.OnboardingStateHolder
import fr.galrelor.presentation.ins.InsFragment
import org.koin.androidx.compose.koinViewModel

class PlaceScreen(
    private val fragment: InsFragment,
    private val navigator: NavController,
) {
    @Composable
    operator fun invoke(
        parentEntry: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val funnelViewModel = fragment.funnelViewModel
        val model = koinViewModel<AddressSheetViewModel>()
        val formData = funnelViewModel.formData
        val deps = model.coordinator
        // Only a non-null flag is copied; a null flag leaves the repository's current value
        // unchanged.
        formData.hasUsedName?.let { deps.repository.isSubmitting.value = it }
        // Without a place of birth, the selected document and both payer kinds keep their existing
        // values.
        formData.placeOfBirth?.let {
            deps.repository.selectedDocument.value = it
            val country =
                when {
                    it.isFrance -> OnboardingStateHolder.InsurancePayerKind.France
                    it.isUnknown -> OnboardingStateHolder.InsurancePayerKind.Unknown
                    else -> OnboardingStateHolder.InsurancePayerKind.Other
                }
            deps.repository.payerKind.value = country
            // The sheet's choice and the country shown always receive the same value.
            deps.repository.displayedPayerKind.value = country
        }
        deps.repository.progress.value = InsFragment.Step.Place.progress()
        model.onDismiss =
            remember(navigator) {
                AppDependencies(navigator, 0)
            }
        model.onExpandedChange =
            remember(funnelViewModel, navigator) {
                InseePickerToggle(funnelViewModel, navigator) as (Boolean) -> Unit
            }
        model.onSelection =
            remember(funnelViewModel, navigator) {
                InsDocumentHandler(funnelViewModel, navigator)
            }
        model.showLayout()
    }
}
