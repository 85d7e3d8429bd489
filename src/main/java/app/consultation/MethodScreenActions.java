/*
 * Function0 that performs one of three actions chosen by kind and returns Unit: reset the
 * name-entry repository, run a wrapped Function0, or move the IxdaNoMethodFragment's navigation up
 * one level.
 */
package app.consultation;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.ixdano.method.IxdaNoMethodFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MethodScreenActions implements Function0 {
    public final int kind;
    public final Object target;

    public MethodScreenActions(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // The target type must match kind: 0 NameEntryViewModel, 1 Function0, anything else
        // IxdaNoMethodFragment. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                ((NameEntryViewModel) target).getRepository().reset();
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                // findNavController requires the fragment to be hosted in a NavHostFragment;
                // otherwise it throws IllegalStateException.
                NavHostFragment.findNavController((IxdaNoMethodFragment) target).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
