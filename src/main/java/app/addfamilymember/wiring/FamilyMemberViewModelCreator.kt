/*
 * Koin definition function that resolves an AddFamilyMemberUseCase from the scope, with no
 * qualifier, and passes it to a new AddFamilyMemberViewModel3 on each call. The parameters are
 * ignored.
 */
package app.addfamilymember.wiring

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel3

internal class FamilyMemberViewModelCreator : Function2<Scope, ParametersHolder, AddFamilyMemberViewModel3> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AddFamilyMemberViewModel3 {
        return AddFamilyMemberViewModel3(p1.get(AddFamilyMemberUseCase::class, null))
    }
}
