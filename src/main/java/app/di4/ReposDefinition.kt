/*
 * Builds a FamilyMemberCreator from the scope's FamilyMemberApi and SessionStore.
 * SessionDefinition's kind 0 builds a FamilyMemberRepository from the same two types.
 */
package app.di4

import api.FamilyMemberApi
import app.identity.FamilyMemberCreator
import app.session.SessionStore
import fr.galrelor.presentation.MDApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ReposDefinition : (Scope, ParametersHolder) -> FamilyMemberCreator {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FamilyMemberCreator {
        val defaultFlags = MDApplication.DEFAULT_FLAGS
        return FamilyMemberCreator(
            scope.get(FamilyMemberApi::class, null),
            scope.get(SessionStore::class, null)
        )
    }
}
