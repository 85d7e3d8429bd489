/*
 * Reads the source flow's current value, maps it to another StateFlow, and returns that flow's
 * current value.
 */
package app.state;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DerivedStateUnwrapper implements Function0 {
    public final Function1 mapper;
    public final StateFlow source;

    public DerivedStateUnwrapper(StateFlow source, Function1 mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object value = this.source.getValue();
        // The mapper runs on every call, so each read follows whichever flow the current source
        // value selects. A null mapper result throws.
        StateFlow stateFlow = (StateFlow) this.mapper.invoke(value);
        return stateFlow.getValue();
    }
}
