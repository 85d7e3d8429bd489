/*
 * A Function2 that re-invokes ThreeColumnRows with a stored int and a stored composable lambda,
 * using the given Composer.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda implements Function2 {
    public final /* synthetic */ int f$0;
    public final /* synthetic */ androidx.compose.runtime.internal.ComposableLambdaImpl f$1;

    /**
     * The third constructor int is not stored.
     */
    public /* synthetic */ StyledContentLambda(int i, androidx.compose.runtime.internal.ComposableLambdaImpl lambda, int i2) {
        this.f$0 = i;
        this.f$1 = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The stored lambda is cast to Function3. The changed flags come from the constant 391
        // rather than from the incoming int, which is ignored.
        WeightedRowsKt.ThreeColumnRows(this.f$0, (kotlin.jvm.functions.Function3) this.f$1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391));
        return Unit.INSTANCE;
    }
}
