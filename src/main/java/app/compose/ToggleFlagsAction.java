/*
 * Offers FALSE to the CounterHolder's hideFlag and then TRUE to its showFlag, each through
 * compareAndSet expecting null.
 */
package app.compose;

import flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFlagsAction implements Function0 {
  public final CounterHolder state;

  public ToggleFlagsAction(CounterHolder state) {
    this.state = state;
  }

  @Override public final Object invoke() {
    MutableStateFlow flag = state.hideFlag;
    Boolean falseVal = Boolean.FALSE;
    // Null check on each flow; a null hideFlag throws before showFlag is reached.
    flag.getClass();
    flag.compareAndSet(null, falseVal);
    Boolean trueVal = Boolean.TRUE;
    flag = state.showFlag;
    flag.getClass();
    flag.compareAndSet(null, trueVal);
    return Unit.INSTANCE;
  }
}
