/*
 * No-argument action that hands Boolean.FALSE to the CounterHolder's showFlag flow through
 * compareAndSet with null as the expected value.
 */
package app.compose;

import flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
  public final CounterHolder state;

  public ResetFlagAction(CounterHolder state) {
    this.state = state;
  }

  @Override public final Object invoke() {
    MutableStateFlow flag = state.showFlag;
    Boolean falseVal = Boolean.FALSE;
    // Throws NullPointerException here if showFlag is null.
    flag.getClass();
    flag.compareAndSet(null, falseVal);
    return Unit.INSTANCE;
  }
}
