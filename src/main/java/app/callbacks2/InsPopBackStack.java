/*
 * Callback that resolves the captured InsFragment's NavController and calls navigateUp, not
 * popBackStack, discarding the boolean result and returning Unit, the same effect as the
 * up-navigation callback.
 */
package app.callbacks2;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.ins.InsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InsPopBackStack implements Function0 {
    public final InsFragment fragment;

    public InsPopBackStack(InsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
