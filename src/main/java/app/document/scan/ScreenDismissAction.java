/*
 * Dismiss callback for the photo sheet. It resets the screen's upload presenter first, then calls
 * the screen's onCancel listener, and returns Unit.
 */
package app.document.scan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenDismissAction implements Function0 {

  public final PhotoSheetViewModel screen;

  public ScreenDismissAction(PhotoSheetViewModel screen) {
    this.screen = screen;
  }

  @Override
  public Object invoke() {
    PhotoSheetViewModel screen = this.screen;
    screen.repository.reset();
    screen.onCancel.invoke();
    return Unit.INSTANCE;
  }
}
