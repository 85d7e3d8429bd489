/*
 * Returns first && (enabled || second); when enabled is true the second Boolean is never read, so
 * (true, false) gives true.
 */
package app.di3;

import kotlin.jvm.functions.Function2;

public final class EnabledAndValidConjunction implements Function2 {
    public final boolean enabled;

    public EnabledAndValidConjunction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        return Boolean.valueOf(((Boolean) p02).booleanValue() && (this.enabled || ((Boolean) p12).booleanValue()));
    }
}
