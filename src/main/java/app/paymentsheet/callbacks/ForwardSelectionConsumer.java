/*
 * Selection callback that forwards each ItemState it receives to the screen state holder's
 * setSelection and returns Unit.
 */
package app.paymentsheet.callbacks;

import app.consultation.ui.ScreenStateHolder;
import app.paymentsheet.model.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardSelectionConsumer implements Function1 {
  public final ScreenStateHolder stateHolder;

  public ForwardSelectionConsumer(ScreenStateHolder stateHolder) {
    this.stateHolder = stateHolder;
  }

  @Override public final Object invoke(Object arg) {
    // The cast accepts null, so a null selection is passed through as is.
    ItemState selection = (ItemState) arg;
    stateHolder.setSelection(selection);
    return Unit.INSTANCE;
  }
}
