/*
 * Turns a Boolean argument into the string "true" or "false"; a null or non-Boolean argument makes
 * the cast or unboxing throw.
 */
package app.di3;

import kotlin.jvm.functions.Function1;

public final class BooleanToStringMapper implements Function1 {

    @Override
    public final Object invoke(Object isOperationMode) {
        return String.valueOf(((Boolean) isOperationMode).booleanValue());
    }
}
