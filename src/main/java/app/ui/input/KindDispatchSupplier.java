/*
 * Runs one of four actions on a captured target chosen by kind: clearing a Boolean MutableState,
 * navigating up from a ChatFragment, reading a Stripe 3DS2 contract argument, or checking a
 * FamilyMemberFormState's selected kinds. Return types differ per kind (Unit, the key, or a
 * Boolean), so callers must know which kind they hold. Target and kind must agree or the cast
 * throws.
 */
package app.ui.input;

import androidx.navigation.fragment.NavHostFragment;

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract;

import androidx.compose.runtime.MutableState;
import fr.galrelor.presentation.conversation.chat.ChatFragment;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewState;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KindDispatchSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public KindDispatchSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The kind selects which of the shared suppliers runs on the target.
        switch (kind) {
            // Kind 0 always writes false, whatever the state held before; it does not toggle.
            case 0: {
                MutableState state = (MutableState) target;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Kind 1 navigates up through the fragment's nav controller; findNavController throws
            // if the fragment has no navigation host.
            case 1: {
                ChatFragment chatFragment = (ChatFragment) target;
                NavHostFragment.findNavController(chatFragment).navigateUp();
                return Unit.INSTANCE;
            }
            // Kind 2 returns the args' publishable key, instead of Unit.
            case 2: {
                Stripe3ds2TransactionContract.Args args = (Stripe3ds2TransactionContract.Args) target;
                return args.getPublishableKey();
            }
        }
        // Kinds other than 0, 1 and 2 reach this check.
        FamilyMemberFormState formState = (FamilyMemberFormState) target;
        FamilyMemberViewState viewState = formState.viewState;
        Set set = (Set) viewState.selectedKinds.getValue();
        // The Boolean from contains is boxed as the result; the selected-kinds value must be a Set
        // or the cast fails.
        return set.contains(FamilyMemberViewState.FamilyMemberKind.Maternity);
    }
}
