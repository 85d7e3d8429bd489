/*
 * Groups three unrelated zero-argument actions in one Function0, chosen by kind. The target object
 * is cast to a different type in each branch, so kind and target must be paired correctly at
 * construction or invoke throws ClassCastException. The result type also depends on kind: Unit,
 * Boolean, or a nullable header value.
 */
package app.compose.actions;

import androidx.navigation.fragment.FragmentKt;

import org.koin.core.scope.Scope;

import fr.galrelor.R;
import fr.galrelor.presentation.conversation.chat.ChatFragment;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewState;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import app.session.Session;
import app.session.SessionStore;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ChatAction implements Function0 {
    /**
     * 0 navigates from a ChatFragment target, 1 checks a FamilyMemberFormState target, and any
     * other value reads the session from a Koin Scope target.
     */
    public final int kind;
    public final Object target;

    public ChatAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Navigates to the documents destination with no arguments and no navigation
                // options, using the fragment's NavController.
                FragmentKt.findNavController((ChatFragment) this.target).navigate(R.id.documentsFragment, null, null);
                return Unit.INSTANCE;
            case 1:
                // The state value is cast to a raw Set. The result is true only when the
                // AttackVictim kind is among the selected kinds.
                return Boolean.valueOf(((Set) ((FamilyMemberFormState) this.target).viewState.selectedKinds.getValue()).contains(FamilyMemberViewState.FamilyMemberKind.AttackVictim));
            default:
                // Resolves SessionStore from the Koin scope with no qualifier and no parameters on
                // every call. It returns the session's authorization header, or null when no
                // session exists.
                KClass orNull = Reflection.getOrCreateKotlinClass(SessionStore.class);
                Session session = ((SessionStore) ((Scope) this.target).get(orNull, null, null)).getSession();
                if (session != null) {
                    return session.authorizationHeader();
                }
                return null;
        }
    }
}
