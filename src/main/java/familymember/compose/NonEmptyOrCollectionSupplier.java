/*
 * Returns one of two values, chosen by the selector. Selector 0 tells whether the collection in
 * the form's viewState.selectedKinds has any element. Any other selector reads source as a Koin
 * Scope, gets its SessionStore and returns the current session's authorization header, or null
 * when no session exists.
 */
package familymember.compose;

import java.util.Collection;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.session.Session;
import app.session.SessionStore;

public final class NonEmptyOrCollectionSupplier implements Function0 {
    public final int selector;
    public final Object source;

    public NonEmptyOrCollectionSupplier(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // An empty set gives false; one or more kinds give true.
                return Boolean.valueOf(!((Collection) ((FamilyMemberFormState) this.source).viewState.selectedKinds.getValue()).isEmpty());
            default:
                Session session = ((SessionStore) ((org.koin.core.scope.Scope) this.source).get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)).getSession();
                if (session != null) {
                    return session.authorizationHeader();
                }
                return null;
        }
    }
}
