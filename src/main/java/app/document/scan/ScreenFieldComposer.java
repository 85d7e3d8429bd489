/*
 * Composable lambda body whose kind picks what it draws. Kind 0 passes a String and a callback to
 * DocumentScanScreens.showSsnEditor. Any other kind hands its two stored objects, with a dialog
 * state type, to j_2.a.
 */
package app.document.scan;

import core.support.ChangedFlags;
import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.action.DialogState;

public final class ScreenFieldComposer implements Function2 {

  public final int kind;
  public final Object first;
  public final Object second;

  /**
   * The second int argument is not stored. first and second must match the types that the chosen
   * kind casts them to, or invoke throws ClassCastException.
   */
  public ScreenFieldComposer(Object first, int unused, int kind, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object invoke(Object composer, Object unused) {
    int kind = this.kind;
    Composer composer1 = (Composer) composer;
    ((Integer) unused).getClass();
    switch (kind) {
      case 0: {
        // Kind 0 uses a mask of 1 and the other kind uses 65. Each mask goes through
        // updateChangedFlags before the call.
        int changed = ChangedFlags.update(1);
        DocumentScanScreens.showSsnEditor((String) first, (Function0) second, composer1, changed);
        return Unit.INSTANCE;
      }
      default: {
        int changed = ChangedFlags.update(65);
        com.stripe.android.link.j_2.a((com.stripe.android.link.e_2) first, (DialogState) second, composer1, changed);
        return Unit.INSTANCE;
      }
    }
  }
}
