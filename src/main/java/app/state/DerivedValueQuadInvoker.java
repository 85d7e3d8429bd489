/*
 * Computes a value on demand from four StateFlows. It reads each current value in order, first to
 * fourth, and passes them to the combiner in that same order. Nothing is cached, so each call
 * reflects the flows at that moment.
 */
package app.state;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class DerivedValueQuadInvoker implements Function0 {
    public final Function4 combiner;
    public final StateFlow first;
    public final StateFlow second;
    public final StateFlow third;
    public final StateFlow fourth;

    public DerivedValueQuadInvoker(StateFlow first, StateFlow second, StateFlow third, StateFlow fourth, Function4 combiner) {
        this.combiner = combiner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // The reads are not atomic: an update landing between two of them can mix old and new
        // values in a single result.
        Object firstValue = this.first.getValue();
        Object secondValue = this.second.getValue();
        Object thirdValue = this.third.getValue();
        Object fourthValue = this.fourth.getValue();
        return this.combiner.invoke(firstValue, secondValue, thirdValue, fourthValue);
    }
}
