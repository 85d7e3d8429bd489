/*
 * Maps a Boolean to the action holder read from the owner's state at call time, or to null.
 */
package app.countrypicker;

import kotlin.jvm.functions.Function1;

public final class OptionalStateMapper implements Function1 {
    public final StateOwner owner;

    public OptionalStateMapper(StateOwner owner) {
        this.owner = owner;
    }

    // Yields the current action holder only while the argument is true.
    @Override
    public final Object invoke(Object p1) {
        // A null argument throws NullPointerException on unboxing, and the state's value must be a
        // StateValueHolder or the cast fails.
        boolean enabled = (Boolean) p1;
        ActionHolder actionHolder = ((StateValueHolder) this.owner.state.getValue()).actionHolder();
        if (enabled && actionHolder != null) {
            return actionHolder;
        }
        return null;
    }
}
