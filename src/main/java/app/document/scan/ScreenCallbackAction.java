/*
 * Wraps another no-argument callback and forwards each call to it, returning Unit instead of the
 * wrapped result. The kind value picks a switch branch, but both branches behave the same.
 */
package app.document.scan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenCallbackAction implements Function0 {

  public final int kind;
  public final Function0 callback;

  public ScreenCallbackAction(int kind, Function0 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        callback.invoke();
        return Unit.INSTANCE;
      }
      default: {
        callback.invoke();
        return Unit.INSTANCE;
      }
    }
  }
}
