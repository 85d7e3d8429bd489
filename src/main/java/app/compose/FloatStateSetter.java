/*
 * Float-progress callback that resets the held state to the ConversationEvent default value,
 * whatever the progress is.
 */
package app.compose;

import app.conversation.ConversationEvent;
import app.loading.ResetStateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatStateSetter implements Function1 {
  public final ResetStateAction stateHolder;

  public FloatStateSetter(ResetStateAction stateHolder) {
    this.stateHolder = stateHolder;
  }

  @Override public final Object invoke(Object arg) {
    Float progress = (Float) arg;
    // The float is only null-checked; any non-null value leads to the same reset.
    progress.getClass();
    Object defaultVal = ConversationEvent.DefaultValue.INSTANCE;
    stateHolder.state.setValue(defaultVal);
    return Unit.INSTANCE;
  }
}
