/*
 * A Function0 whose invoke never returns. It first touches the stored type constructor, then
 * throws, so every call ends in a NullPointerException.
 */
package app.type.literal;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor;

public final class ThrowingFunction0 implements Function0 {
    public final IntegerLiteralTypeConstructor typeConstructor;

    public ThrowingFunction0(IntegerLiteralTypeConstructor typeConstructor) {
        this.typeConstructor = typeConstructor;
    }

    @Override
    public final Object invoke() {
        // If typeConstructor is null, this call throws first; otherwise the throw below does.
        this.typeConstructor.getClass();
        // always fails
        throw null;
    }
}
