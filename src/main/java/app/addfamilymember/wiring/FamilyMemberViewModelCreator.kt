package app.addfamilymember.wiring

import app.di.ParametersHolder
import app.di.ScopeBuilder
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel

internal class FamilyMemberViewModelCreator : Function2<ScopeBuilder, ParametersHolder, AddFamilyMemberViewModel> {
    override fun invoke(p1: ScopeBuilder, p2: ParametersHolder): AddFamilyMemberViewModel {
        // Needs an AddFamilyMemberUseCase from p1, the type FamilyMemberViewModelFactory returns;
        // each call creates a new view model.
        return AddFamilyMemberViewModel(p1.get(AddFamilyMemberUseCase::class, null))
    }
}
