package app.consultation3;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final ConsultationView owner;
    public final androidx.compose.ui.d_2 modifier;

    /**
     * Only the owner and modifier are kept; the int argument is ignored.
     */
    public ComposeLambda2(final ConsultationView owner, final androidx.compose.ui.d_2 modifier, int i) {
        this.owner = owner;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        C0.i_2 composer = (C0.i_2) p0;
        // Throws on a null second argument. Its value is not used.
        p1.getClass();
        final int updateChanged = N0_2.a(1);
        owner.Body(modifier, composer, updateChanged);
        return Unit.INSTANCE;
    }
}
