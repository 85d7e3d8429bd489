package appointment.ui;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionComposableLambda2 implements Function2 {

    public final TimeSlotScreen owner;

    public SectionComposableLambda2(TimeSlotScreen owner, int arity) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The casts throw if the arguments are not a composer and an Integer.
        C0.i_2 composer = (C0.i_2) o1;
        ((Integer) o2).intValue();

        // A fixed 1 is used, and the incoming Integer value is ignored.
        int flags = N0_2.a(1);
        // Toolbar takes the flags first and the composer second.
        owner.Toolbar(flags, composer);
        return Unit.INSTANCE;
    }
}
