package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda implements Function2 {
    public final /* synthetic */ int f$0;
    public final /* synthetic */ K0.b_2 f$1;

    public /* synthetic */ StyledContentLambda(int i, K0.b_2 lambda, int i2) {
        this.f$0 = i;
        this.f$1 = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.i_2 composer = (C0.i_2) obj;
        ((Number) obj2).intValue();
        // The constant 391 is passed unchanged, along with the int and lambda from the
        // constructor's first two arguments.
        WeightedRowsKt.ThreeColumnRows(this.f$0, this.f$1, composer, C0.N0_2.a(391));
        return Unit.INSTANCE;
    }
}
