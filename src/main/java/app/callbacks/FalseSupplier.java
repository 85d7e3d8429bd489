package app.callbacks;

import app.di5.d_2;

/**
 * Provider that always yields Boolean.FALSE; InstanceHolder keeps one shared instance.
 */
public final class FalseSupplier implements d_2 {

    public static final class InstanceHolder {
        public static final FalseSupplier INSTANCE = new FalseSupplier();
    }

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}
