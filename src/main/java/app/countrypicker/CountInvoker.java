package app.countrypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountInvoker implements Function2 {
    public final Integer count;

    public final int changedFlags;


    public CountInvoker(Integer count, int changedFlags) {
        this.count = count;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        C0.i_2 composer = (C0.i_2) p1;
        ((Integer) p2).intValue();
        // intValue throws on a null second argument. count is passed boxed, so a null count
        // reaches CountContent.
        TitleComposables.CountContent(this.count, composer, C0.N0_2.a(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
