/*
 * Answers one of two unrelated questions, picked by the selector given at construction. Selector 0
 * reports whether a FamilyMemberFormState's viewState.currentKind is
 * FamilyMemberAction.MaternityDate. Any other selector treats source as a Koin Scope, fetches its
 * SessionStore and returns the current session's authorization header, or null when there is no
 * session.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.session.Session;
import app.session.SessionStore;

public final class MaternityDateSupplier implements Function0 {
    public final int selector;
    public final Object source;

    public MaternityDateSupplier(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                FamilyMemberDestinations familyMemberDestinations = ((FamilyMemberFormState) this.source).viewState;
                if (familyMemberDestinations.currentKind.getValue() == FamilyMemberDestinations.FamilyMemberAction.MaternityDate) {
                    return true;
                }
                return false;
            default:
                // Scope.get is called with no qualifier and no parameters, so it resolves the
                // SessionStore definition registered for that class.
                Session session = ((SessionStore) ((org.koin.core.scope.Scope) this.source).get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)).getSession();
                if (session != null) {
                    return session.authorizationHeader();
                }
                return null;
        }
    }
}
