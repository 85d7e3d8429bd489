/*
 * A factory whose get always yields Boolean false, shared through one instance created when the
 * holder class is first used.
 */
package app.flags;

import app.di5.Factory;

public final class FalseProvider implements Factory {

    public static final class InstanceHolder {
        public static final FalseProvider INSTANCE = new FalseProvider();
    }

    @Override
    public Object get() {
        return false;
    }
}
