/*
 * Registers FamilyMemberViewModel as a Koin factory, so each injection builds a fresh view model.
 * The other constructor arguments are resolved from Koin.
 */
package familymember.compose

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberActions
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewState
import org.koin.core.module.Module

class ViewModelModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory {
            // Actions and form state share one view state.
            val viewState = FamilyMemberViewState()
            // The DTO mapper is created directly here rather than resolved from Koin.
            FamilyMemberViewModel(
                FamilyMemberActions(viewState, get(), get(), ModuleHolder.ShortDtoToFamilyMemberMapper(), get(), get()),
                FamilyMemberFormState(viewState, get(), get(), get()),
            )
        }
    }
}
