/*
 * Creates SettingsViewModel for Koin by wiring its two parts by hand, taking each remaining
 * dependency from the scope by its expected type.
 */
package app.family

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsViewModelFactory : (Scope, ParametersHolder) -> SettingsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel {
        // Both the sheet state and the invitation view model get this one instance, so they read
        // and write the same family member state.
        val familyMemberState = FamilyMemberState()
        val sheetState = SheetState(
            state = familyMemberState,
            stringProviders = scope.get(),
            strings = scope.get(),
        )
        val invitationViewModel = InvitationViewModel(
            state = familyMemberState,
            listRepository = scope.get(),
            sendRepository = scope.get(),
            request = SettingsModules.ShortFamilyMemberMapper(),
            preferences = scope.get(),
            analytics = scope.get(),
            tracker = scope.get(),
            biometryManager = scope.get(),
        )
        // The invitation view model becomes the navigator, which the fragment's handlers reach
        // through settingsViewModel.navigator.
        return SettingsViewModel(
            navigator = invitationViewModel,
            uiState = sheetState,
        )
    }
}
