/*
 * Reports, as a boxed Boolean, whether ContactFormState.error currently holds a value. owner is
 * dereferenced so that a null owner throws before the read.
 */
package app.forms;

import kotlin.jvm.functions.Function0;

public final class IsErrorPresent implements Function0 {
    public final FormViewModel owner;
    public final ContactFormState state;

    public IsErrorPresent(FormViewModel owner, ContactFormState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        owner.getClass();
        return state.error.getValue() != null;
    }
}
