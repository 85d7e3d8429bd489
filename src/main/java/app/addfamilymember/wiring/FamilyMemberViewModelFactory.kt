/*
 * Koin definition function that builds a new AddFamilyMemberUseCase from three unqualified lookups
 * in the same scope, taken in constructor order: an AddFamilyMemberViewModel2, a ServiceHolder and
 * a FirstResultFetcher. The ParametersHolder is never read.
 */
package app.addfamilymember.wiring

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.identity.FirstResultFetcher
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel2
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase

internal class FamilyMemberViewModelFactory : Function2<Scope, ParametersHolder, AddFamilyMemberUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AddFamilyMemberUseCase {
        return AddFamilyMemberUseCase(
            p1.get(AddFamilyMemberViewModel2::class, null),
            p1.get(ServiceHolder::class, null),
            p1.get(FirstResultFetcher::class, null)
        )
    }
}
