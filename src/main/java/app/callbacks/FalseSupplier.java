/*
 * Dagger factory whose get always returns Boolean.FALSE, with InstanceHolder keeping one shared
 * instance to hand out.
 */
package app.callbacks;

import dagger.internal.Factory;

public final class FalseSupplier implements Factory {

    public static final class InstanceHolder {
        public static final FalseSupplier INSTANCE = new FalseSupplier();
    }

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}
