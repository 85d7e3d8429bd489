/*
 * Callback bound to an index. It resets the screen's upload presenter, then reports the stored
 * index to the screen's onProgress listener, and returns Unit.
 */
package app.document.scan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenIndexSelect implements Function0 {

  public final PhotoSheetViewModel screen;
  public final int index;

  public ScreenIndexSelect(PhotoSheetViewModel screen, int index) {
    this.screen = screen;
    this.index = index;
  }

  @Override
  public Object invoke() {
    PhotoSheetViewModel screen = this.screen;
    screen.repository.reset();
    screen.onProgress.invoke(index);
    return Unit.INSTANCE;
  }
}
