/*
 * Selection callback that casts its argument to ItemState and otherwise does nothing, returning
 * Unit.
 */
package app.paymentsheet.callbacks;

import app.paymentsheet.model.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreSelectionUnitFunction implements Function1 {
  @Override public final Object invoke(Object arg) {
    ItemState selection = (ItemState) arg;
    return Unit.INSTANCE;
  }
}
