package app.callbacks2

import androidx.navigation.NavController
import app.ins.InsDocument
import fr.galrelor.openapi.identity.model.GendersDte
import fr.galrelor.presentation.ins.InsFragment
import fr.galrelor.presentation.ins.InsFunnelViewModel
import nameform.PersonName

/** The identity step's names confirmed (IdentityScreen): kept as the birth names, then the alias step. */
class AliasSubmitAction(
    private val funnelViewModel: InsFunnelViewModel,
    private val navigator: NavController,
) : (PersonName) -> Unit {
    override fun invoke(name: PersonName) {
        funnelViewModel.formData.birthFirstName = name.firstName
        funnelViewModel.formData.birthLastName = name.lastName
        navigator.navigate(InsFragment.Step.Alias.name)
    }
}

/** The alias step's names (AliasScreen, kind 0): kept as the birth names, then the gender step. */
class ContentScreen(
    private val kind: Int,
    private val funnelViewModel: InsFunnelViewModel,
    private val navigator: NavController,
) : (PersonName) -> Unit {
    override fun invoke(name: PersonName) {
        funnelViewModel.formData.birthFirstName = name.firstName
        funnelViewModel.formData.birthLastName = name.lastName
        navigator.navigate(InsFragment.Step.Gender.name)
    }
}

/** The gender chosen (GenderScreen, kind 0): kept, then the place step. */
class IdentitySelectionAction(
    private val kind: Int,
    private val funnelViewModel: InsFunnelViewModel,
    private val navigator: NavController,
) : (GendersDte) -> Unit {
    override fun invoke(gender: GendersDte) {
        funnelViewModel.formData.gender = gender
        navigator.navigate(InsFragment.Step.Place.name)
    }
}

/** Back from the gender step (GenderScreen): the step before. */
class SettingsRenderer(private val fragment: InsFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}

/** A place picked in the birth-place search (BirthDateScreen): the picker's value and the place of birth, which the place step shows again, then back to it. */
class SnackbarState(
    private val funnelViewModel: InsFunnelViewModel,
    private val navigator: NavController,
) : (InsDocument) -> Unit {
    override fun invoke(place: InsDocument) {
        funnelViewModel.inseePickerValue = place
        funnelViewModel.formData.placeOfBirth = place
        navigator.popBackStack()
    }
}

/** The place step's sheet dismissed (PlaceScreen): back to the step before. The kind is kept as passed. */
class AppDependencies(private val navigator: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.navigateUp()
    }
}
