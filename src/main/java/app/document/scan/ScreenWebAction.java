/*
 * Callback shared by two owner types, chosen by kind. Kind 0 only resets a PhotoSheetViewModel's
 * upload presenter. Any other kind marks an AlphaRenderer by setting its handled field to true.
 * Both branches return Unit.
 */
package app.document.scan;

import com.stripe.android.view.PaymentAuthWebViewActivity;

import app.widgets.AlphaRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenWebAction implements Function0 {

  public final int kind;
  public final Object owner;

  public ScreenWebAction(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    Object owner = this.owner;
    switch (kind) {
      case 0: {
        PhotoSheetViewModel screen = (PhotoSheetViewModel) owner;
        screen.repository.reset();
        return Unit.INSTANCE;
      }
      default: {
        int requestCode = PaymentAuthWebViewActivity.l;
        ((AlphaRenderer) owner).handled = true;
        return Unit.INSTANCE;
      }
    }
  }
}
