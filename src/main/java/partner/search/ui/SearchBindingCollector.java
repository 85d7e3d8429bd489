/*
 * A Function2 that Compose can call, chosen by kind: kind 0 calls the PartnerSearchFragment's
 * SearchScreen, and any other kind calls a LoginViewModel's renderNextButton, each with the
 * Composer it receives. Here the constructor takes kind before target.
 */
package partner.search.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import app.login2.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBindingCollector implements Function2 {
    public final int kind;
    public final Object target;

    public SearchBindingCollector(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int k = kind;
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        switch (k) {
            case 0:
                // Both branches pass flags from ChangedFlags.changedFlags(1) first, then the
                // Composer.
                int flags = ChangedFlags.changedFlags(1);
                ((PartnerSearchFragment) target).SearchScreen(flags, c);
                return Unit.INSTANCE;
            default:
                int flags2 = ChangedFlags.changedFlags(1);
                ((LoginViewModel) target).renderNextButton(flags2, c);
                return Unit.INSTANCE;
        }
    }
}
