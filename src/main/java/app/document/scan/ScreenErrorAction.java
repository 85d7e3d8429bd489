/*
 * Callback class shared by two owner types, chosen by kind. Kind 0 resets a PhotoSheetViewModel's
 * presenter and reports the stored Throwable to its onError listener. Any other kind reads a
 * payment form's progress value.
 */
package app.document.scan;

import app.payments.ui.PaymentFormState;
import app.payments.ui.PaymentScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenErrorAction implements Function0 {

  public final int kind;
  public final Object owner;
  public final Object error;

  public ScreenErrorAction(int kind, Object owner, Object error) {
    this.kind = kind;
    this.owner = owner;
    this.error = error;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        PhotoSheetViewModel screen = (PhotoSheetViewModel) owner;
        screen.repository.reset();
        screen.onError.invoke((Throwable) error);
        return Unit.INSTANCE;
      }
      default: {
        PaymentScreenState screenState = (PaymentScreenState) owner;
        screenState.getClass();
        // Progress is returned as a boxed Float. The stored value must be a Number, or the cast
        // throws.
        return Float.valueOf(((Number) ((PaymentFormState) error).progress.getValue()).floatValue());
      }
    }
  }
}
