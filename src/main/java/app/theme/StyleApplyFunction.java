/*
 * Adapts StyledContent.render to a two-argument function: the first argument is cast to the i_2
 * composer, and the stored content is rendered with N0_2.a(7) as its changed value.
 */
package app.theme;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyleApplyFunction implements Function2 {

    public final K0.b_2 content;

    public StyleApplyFunction(K0.b_2 content, int i) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = N0_2.a(7);
        StyledContent.render(this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
