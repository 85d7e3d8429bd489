/*
 * Computes a value from six inputs on every call: a DerivedState supplier's value, followed by the
 * current values of five StateFlows, passed to the Function6 in that order.
 */
package app.state;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

public final class DerivedValueSixInvoker2 implements Function0 {
    public final Function6 combiner;
    public final DerivedState derivedState;
    public final StateFlow first;
    public final StateFlow second;
    public final StateFlow third;
    public final StateFlow fourth;
    /**
     * The constructor only accepts a StateFlow here, but the field is held as Object, so it is
     * cast back when read.
     */
    public final Object fifth;

    public DerivedValueSixInvoker2(StateFlow first, StateFlow second, StateFlow third, StateFlow fourth, StateFlow fifth, Function6 combiner, DerivedState derivedState) {
        this.combiner = combiner;
        this.derivedState = derivedState;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        // The supplier runs before any flow is read, and its result becomes the first combiner
        // argument. In DerivedValueSixInvoker, by contrast, the derived value comes fourth.
        Object derivedComputed = this.derivedState.getSupplier().invoke();
        Object firstValue = this.first.getValue();
        Object secondValue = this.second.getValue();
        Object thirdValue = this.third.getValue();
        Object fourthValue = this.fourth.getValue();
        Object fifthValue = ((StateFlow) this.fifth).getValue();
        return this.combiner.invoke(derivedComputed, firstValue, secondValue, thirdValue, fourthValue, fifthValue);
    }
}
