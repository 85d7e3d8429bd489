/*
 * On every call, reads the current values of three StateFlows in order and passes them to the
 * combiner, with no caching.
 */
package app.state;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DerivedValueTripleInvoker implements Function0 {
    public final Function3 combiner;
    public final StateFlow first;
    public final StateFlow second;
    public final StateFlow third;

    public DerivedValueTripleInvoker(StateFlow first, StateFlow second, StateFlow third, Function3 combiner) {
        this.combiner = combiner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // The reads are separate, so concurrent updates between them can yield a mix of old and
        // new values.
        Object firstValue = this.first.getValue();
        Object secondValue = this.second.getValue();
        Object thirdValue = this.third.getValue();
        return this.combiner.invoke(firstValue, secondValue, thirdValue);
    }
}
