package app.callbacks2;

import Gf.O0_2;

import fr.galrelor.presentation.ins.InsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InsNavigateUp implements Function0 {
    public final InsFragment fragment;

    public InsNavigateUp(InsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Makes the same call as InsPopBackStack: u() on the object O0_2.b returns for the
        // fragment.
        O0_2.b(this.fragment).u();
        return Unit.INSTANCE;
    }
}
