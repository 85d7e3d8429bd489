package app.countrypicker;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class StateValueMapper implements Function1 {
    public final TextFieldRecord source;
    public final MutableState indexState;

    public StateValueMapper(TextFieldRecord source, MutableState indexState) {
        this.source = source;
        this.indexState = indexState;
    }

    // The argument is ignored; the value is looked up at the index currently held in the state.
    @Override
    public final Object invoke(Object p1) {
        ((Integer) p1).getClass();
        // The index is read on every call, so later writes to the state change what is returned.
        int index = ((Number) this.indexState.getValue()).intValue();
        return this.source.values.valueAt(index);
    }
}
