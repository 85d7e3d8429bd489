package app.di4

import api.FamilyMemberApi
import app.identity.FamilyMemberCreator
import app.session.SessionStore
import fr.galrelor.presentation.MDApplication

/**
 * Builds a FamilyMemberCreator from the same two dependencies that SessionDefinition's kind 0
 * passes to FamilyMemberRepository.
 */
class ReposDefinition : (ch.a_2, Yg.a_2) -> FamilyMemberCreator {
    override fun invoke(
        scope: ch.a_2,
        params: Yg.a_2
    ): FamilyMemberCreator {
        val defaultFlags = MDApplication.DEFAULT_FLAGS
        return FamilyMemberCreator(
            scope.a(FamilyMemberApi::class, null),
            scope.a(SessionStore::class, null)
        )
    }
}
