/*
 * On each call, computes a value by passing the current values of two StateFlows, in order, to the
 * combiner.
 */
package app.state;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DerivedValuePairInvoker implements Function0 {
    public final Function2 combiner;
    public final StateFlow first;
    public final StateFlow second;

    public DerivedValuePairInvoker(StateFlow first, StateFlow second, Function2 combiner) {
        this.combiner = combiner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The two reads are separate, so a concurrent update between them can pair a new first
        // value with an old second value.
        Object firstValue = this.first.getValue();
        Object secondValue = this.second.getValue();
        return this.combiner.invoke(firstValue, secondValue);
    }
}
