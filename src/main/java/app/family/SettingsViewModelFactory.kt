package app.family

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsViewModelFactory : (Scope, ParametersHolder) -> SettingsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel {
        // One FamilyMemberState instance is shared by the sheet and the invitation view model, so
        // each sees the other's changes.
        val familyMemberState = FamilyMemberState()
        val sheetState = SheetState(
            familyMemberState = familyMemberState,
            stringProviders = scope.get(),
            errorMessageMapper = scope.get(),
        )
        // The mapper is constructed here directly, not resolved from the Koin scope.
        val invitationViewModel = InvitationViewModel(
            familyMemberState = familyMemberState,
            familyMemberRepository = scope.get(),
            inviteUseCase = scope.get(),
            familyAccountInfoMapper = SettingsModules.ShortFamilyMemberMapper(),
            sessionStore = scope.get(),
            analyticsTracker = scope.get(),
            eventLogger = scope.get(),
            biometryManager = scope.get(),
        )
        return SettingsViewModel(
            invitationViewModel = invitationViewModel,
            sheetState = sheetState,
        )
    }
}
