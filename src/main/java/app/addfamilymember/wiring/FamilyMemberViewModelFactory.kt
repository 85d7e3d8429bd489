package app.addfamilymember.wiring

import app.di.ParametersHolder
import app.di.ScopeBuilder
import app.identity.FirstResultFetcher
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberRepository
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase

internal class FamilyMemberViewModelFactory : Function2<ScopeBuilder, ParametersHolder, AddFamilyMemberUseCase> {
    /**
     * Each call builds a new AddFamilyMemberUseCase; its repository, ServiceHolder and
     * FirstResultFetcher must all be resolvable from p1.
     */
    override fun invoke(p1: ScopeBuilder, p2: ParametersHolder): AddFamilyMemberUseCase {
        return AddFamilyMemberUseCase(
            p1.get(AddFamilyMemberRepository::class, null),
            p1.get(ServiceHolder::class, null),
            p1.get(FirstResultFetcher::class, null)
        )
    }
}
