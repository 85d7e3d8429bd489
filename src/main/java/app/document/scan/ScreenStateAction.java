/*
 * Callback with three branches chosen by kind. Kind 0 resets a PhotoSheetViewModel's presenter and
 * calls its onRetry listener. Kind 1 returns a ManageActivity's stored contract value. Any other
 * kind returns an ImageHolder's current request value.
 */
package app.document.scan;

import app.images.ImageHolder;

import com.stripe.android.paymentelement.embedded.manage.ManageActivity;
import com.stripe.android.paymentelement.embedded.manage.ManageContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenStateAction implements Function0 {

  public final int kind;
  public final Object owner;

  public ScreenStateAction(Object owner, int kind) {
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
        screen.onRetry.invoke();
        return Unit.INSTANCE;
      }
      case 1: {
        ManageActivity manageActivity = (ManageActivity) owner;
        int requestCode = ManageActivity.m;
        Object value = manageActivity.h.getValue();
        // A null value fails at once with IllegalArgumentException instead of reaching the caller
        // as null.
        if (value == null) throw new IllegalArgumentException("Required value was null.");
        return (ManageContract.a_2) value;
      }
      // Unlike kind 1, this branch returns whatever the holder has, null included.
      default: return ((ImageHolder) owner).request.getValue();
    }
  }
}
