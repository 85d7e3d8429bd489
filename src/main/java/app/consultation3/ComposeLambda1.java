package app.consultation3;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda1 implements Function2 {
    public final ConsultationView owner;

    /**
     * The int argument is ignored.
     */
    public ComposeLambda1(ConsultationView owner, int i) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        C0.i_2 composer = (C0.i_2) p0;
        // Throws if the second argument is null. Its value is otherwise unused.
        p1.getClass();
        final int updateChanged = N0_2.a(1);
        owner.CheckboxOptions(updateChanged, composer);
        return Unit.INSTANCE;
    }
}
