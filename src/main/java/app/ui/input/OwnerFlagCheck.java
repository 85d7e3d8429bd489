/*
 * Reports whether a Boolean argument differs from the flag in a CountryFieldState: argument true
 * with flag false gives true, true with true gives false.
 */
package app.ui.input;

import kotlin.jvm.functions.Function1;

public final class OwnerFlagCheck implements Function1 {
    public final CountryFieldState state;

    public OwnerFlagCheck(CountryFieldState state) {
        this.state = state;
    }

    /**
     * A null argument throws on unboxing.
     */
    @Override
    public final Object invoke(Object p1) {
        boolean value = ((Boolean) p1).booleanValue();
        boolean flag = state.flag;
        return (value != flag);
    }
}
