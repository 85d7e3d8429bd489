/*
 * Singleton no-argument function. Its invoke reads the static companion field
 * DeserializedDescriptorResolver.b, which initializes that class if it is not yet loaded, and then
 * returns EmptyList.a.
 */
package app.metadata;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;

public final class EmptyListSupplier implements Function0 {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final Object invoke() {
        DeserializedDescriptorResolver.Companion companion = DeserializedDescriptorResolver.b;
        return EmptyList.a;
    }
}
