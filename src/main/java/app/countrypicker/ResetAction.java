/*
 * Runs as a zero-argument action that writes false to a shared MutableState and may push a stored
 * index into the TextFieldRecord's updates flow.
 */
package app.countrypicker;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final TextFieldRecord state;
    public final int index;
    public final MutableState flagState;


    public ResetAction(TextFieldRecord state, int index, MutableState flagState) {
        this.state = state;
        this.index = index;
        this.flagState = flagState;
    }

    // Clears the flag and, when the index is below the item count, publishes it to the updates flow.
    @Override
    public final Object invoke() {
        MutableState flag = this.flagState;
        float alpha = BasicComposables.defaultAlpha;
        Boolean valueOf = Boolean.FALSE;
        // The flag is written before the bounds check, so it is cleared even when the index is out
        // of range.
        flag.setValue(valueOf);
        TextFieldRecord record = this.state;
        int index = this.index;
        // With three items, indexes 0 to 2 are published and 3 is not.
        if (index < record.items.size()) {
            final Integer num = index;
            MutableStateFlow updates = this.state.updates;
            updates.getClass();
            updates.setValue(num);
        }
        return Unit.INSTANCE;
    }
}
