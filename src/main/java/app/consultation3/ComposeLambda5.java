package app.consultation3;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda5 implements Function2 {
    public final ConsultationView owner;

    /**
     * The int argument is ignored.
     */
    public ComposeLambda5(final ConsultationView owner, int i) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        C0.i_2 composer = (C0.i_2) p0;
        // Throws on a null second argument.
        p1.getClass();
        final int updateChanged = N0_2.a(1);
        owner.MethodList(updateChanged, composer);
        return Unit.INSTANCE;
    }
}
