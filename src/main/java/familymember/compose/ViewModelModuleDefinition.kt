package familymember.compose

import org.koin.core.module.Module

class ViewModelModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // A factory, so each injection gets a new view model with both arguments resolved by Koin.
        module.factory {
            FamilyMemberViewModel(get(), get())
        }
    }
}
