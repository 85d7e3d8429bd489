/*
 * Boolean callback that passes its argument to the CounterHolder's hideFlag flow through
 * compareAndSet with null as the expected value.
 */
package app.compose;

import flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanSetterLambda implements Function1 {
  public final CounterHolder state;

  public BooleanSetterLambda(CounterHolder state) {
    this.state = state;
  }

  @Override public final Object invoke(Object arg) {
    Boolean value = (Boolean) arg;
    // Throws NullPointerException on a null Boolean before the flag is touched.
    value.getClass();
    MutableStateFlow flag = state.hideFlag;
    flag.getClass();
    flag.compareAndSet(null, value);
    return Unit.INSTANCE;
  }
}
