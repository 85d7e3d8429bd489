/*
 * Runs one of several small actions on a single captured target, with kind choosing both the
 * action and the target type it expects. Kinds 0 and 1 cause side effects and return Unit; every
 * other kind reads a FamilyMemberFormState and returns a Float progress or null. A mismatch
 * between kind and target type throws ClassCastException.
 */
package app.ui.input;

import androidx.compose.runtime.MutableState;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberViewState;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KindDispatchAction implements Function0 {
    public final int kind;
    /**
     * Declared as Object; its runtime type must match what the chosen kind casts it to.
     */
    public final Object target;

    public KindDispatchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The kind selects which of the shared actions runs on the target.
        switch (kind) {
            // Kind 0 flips the Boolean held in target, which must be a MutableState. A null value
            // throws on unboxing.
            case 0: {
                MutableState mutableState = (MutableState) target;
                boolean current = ((Boolean) mutableState.getValue()).booleanValue();
                if (!current) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            // Kind 1 treats the target as a Function0 and runs it, discarding its result.
            case 1: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
        }
        // Any kind other than 0 or 1 lands here, for example 2 or -1.
        FamilyMemberFormState formState = (FamilyMemberFormState) target;
        FamilyMemberViewState viewState = formState.viewState;
        Object currentLoadState = viewState.viewState.getValue();
        // Identity comparison against the Loading constant; while loading, null is returned in
        // place of a progress value.
        if (currentLoadState == FamilyMemberViewState.ScreenState.Loading) {
            return null;
        }
        // Outside loading the current progress is returned; a stored value that is not a Float
        // fails the cast.
        return (Float) viewState.progress.getValue();
    }
}
