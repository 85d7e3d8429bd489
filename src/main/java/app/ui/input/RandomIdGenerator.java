/*
 * Returns a new random version-4 UUID as a string on each call.
 */
package app.ui.input;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class RandomIdGenerator implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return UUID.randomUUID().toString();
    }
}
