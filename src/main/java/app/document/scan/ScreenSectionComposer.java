/*
 * Composable lambda body that keeps three no-argument callbacks. Each time Compose calls it, it
 * passes them in order to DocumentScanScreens.showPhotoSheet with the current Composer. The
 * constructor's int argument is dropped.
 */
package app.document.scan;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenSectionComposer implements Function2 {

  public final Function0 onFirst;
  public final Function0 onSecond;
  public final Function0 onThird;

  public ScreenSectionComposer(
      Function0 onFirst, Function0 onSecond, Function0 onThird,
      int unused) {
    this.onFirst = onFirst;
    this.onSecond = onSecond;
    this.onThird = onThird;
  }

  @Override
  public Object invoke(Object composer, Object unused) {
    Composer composer1 = (Composer) composer;
    ((Integer) unused).getClass();
    // The fixed mask 1 goes through updateChangedFlags, whatever mask the first call used.
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    Function0 onSecond = this.onSecond;
    Function0 onThird = this.onThird;
    DocumentScanScreens.showPhotoSheet(onFirst, onSecond, onThird, composer1, changed);
    return Unit.INSTANCE;
  }
}
