package app.ui.input;

import kotlin.jvm.functions.Function0;

/**
 * Each call passes Boolean.FALSE to C0.p1_2.f and returns the result.
 */
public final class FalseStateFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return C0.p1_2.f(Boolean.FALSE);
    }
}
