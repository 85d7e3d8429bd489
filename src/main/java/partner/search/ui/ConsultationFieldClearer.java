/*
 * A Function2 that Compose can call, which passes the Composer it receives on to a view model: for
 * kind 0, PartnerSearchViewModel2.handleNavigation; for any other kind,
 * SignupViewModel.ConsentSheet. The owner is held as a plain ViewModel and cast on each call, so
 * the kind and the owner's type must agree.
 */
package partner.search.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.ViewModel;

import app.signup2.SignupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsultationFieldClearer implements Function2 {
    public final int kind;
    public final ViewModel owner;

    /**
     * kind 0 needs a PartnerSearchViewModel2 owner, and any other value needs a SignupViewModel.
     */
    public ConsultationFieldClearer(ViewModel owner, int unused, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int k = kind;
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        switch (k) {
            case 0:
                // Both branches pass flags from ChangedFlags.changedFlags(1) first, then the
                // Composer.
                int flags = ChangedFlags.changedFlags(1);
                ((PartnerSearchViewModel2) owner).handleNavigation(flags, c);
                return Unit.INSTANCE;
            default:
                int flags2 = ChangedFlags.changedFlags(1);
                ((SignupViewModel) owner).ConsentSheet(flags2, c);
                return Unit.INSTANCE;
        }
    }
}
