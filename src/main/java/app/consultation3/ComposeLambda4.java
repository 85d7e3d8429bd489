package app.consultation3;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {
    public final ConsultationView owner;
    public final float offset;

    /**
     * The offset is passed to TopBar unchanged; the int argument is ignored.
     */
    public ComposeLambda4(final ConsultationView owner, final float offset, int i) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        C0.i_2 composer = (C0.i_2) p0;
        // Throws on a null second argument.
        p1.getClass();
        final int updateChanged = N0_2.a(1);
        owner.TopBar(offset, composer, updateChanged);
        return Unit.INSTANCE;
    }
}
