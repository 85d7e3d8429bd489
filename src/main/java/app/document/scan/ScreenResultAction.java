/*
 * Callback shared by two owner types, chosen by kind. Kind 0 moves a PhotoSheetViewModel's upload
 * state to SavedState. Any other kind reads a payment auth web view activity's current value and
 * maps it to a NavigationPolicy mode.
 */
package app.document.scan;

import app.auth.NavigationPolicy;

import com.stripe.android.auth.PaymentBrowserAuthContract;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenResultAction implements Function0 {

  public final int kind;
  public final Object owner;

  public ScreenResultAction(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        PhotoSheetViewModel screen = (PhotoSheetViewModel) owner;
        screen.repository.state.state.setValue(UploadState.UploadStates.SavedState.INSTANCE);
        return Unit.INSTANCE;
      }
      default: {
        PaymentAuthWebViewActivity activity = (PaymentAuthWebViewActivity) owner;
        int requestCode = PaymentAuthWebViewActivity.l;
        PaymentBrowserAuthContract.a_2 value = (PaymentBrowserAuthContract.a_2) activity.i.getValue();
        // ENABLED needs a non-null value whose f flag is true. A null value or a false flag gives
        // DISABLED.
        if (value != null && value.f) {
          return NavigationPolicy.Mode.ENABLED;
        }
        return NavigationPolicy.Mode.DISABLED;
      }
    }
  }
}
