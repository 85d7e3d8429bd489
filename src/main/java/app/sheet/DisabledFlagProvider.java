/*
 * Supplies Boolean.FALSE on every get, and the nested holder offers one static instance of this
 * provider.
 */
package app.sheet;

public final class DisabledFlagProvider implements xb.d_2 {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class FalseFlagHolder {
        public static final DisabledFlagProvider instance = new DisabledFlagProvider();
    }
}
