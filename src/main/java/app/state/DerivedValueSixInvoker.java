/*
 * Computes a value from five inputs: the current values of three flows, a value pulled from a
 * DerivedState's supplier, and a fifth flow's value. They are passed to the TransformFunction in
 * exactly that order on every call.
 */
package app.state;

import app.ui.input.TransformFunction;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

public final class DerivedValueSixInvoker implements Function0 {
    public final TransformFunction combiner;
    public final MutableStateFlow first;
    public final MutableStateFlow second;
    public final MutableStateFlow third;
    public final DerivedState derivedState;
    public final MutableStateFlow fifth;

    public DerivedValueSixInvoker(TransformFunction combiner, MutableStateFlow first, MutableStateFlow second, MutableStateFlow third, DerivedState derivedState, MutableStateFlow fifth) {
        this.combiner = combiner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.derivedState = derivedState;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        Object firstValue = this.first.getValue();
        Object secondValue = this.second.getValue();
        Object thirdValue = this.third.getValue();
        // The supplier is invoked at call time, between the third and fifth flow reads, so any
        // work it does is repeated on each invoke.
        Object derivedComputed = this.derivedState.getSupplier().invoke();
        Object fifthValue = this.fifth.getValue();
        // Argument order matters here: the derived value sits fourth, so swapping the arguments
        // would hand transform mismatched inputs.
        return this.combiner.transform(firstValue, secondValue, thirdValue, derivedComputed, fifthValue);
    }
}
