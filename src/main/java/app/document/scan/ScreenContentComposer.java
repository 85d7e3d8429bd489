/*
 * Composable lambda body that redraws the photo sheet. Each time Compose calls it with a Composer,
 * it forwards the stored view model, bottom-sheet state and mutable state to
 * PhotoSheetViewModel.showPhotoSheet.
 */
package app.document.scan;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

public final class ScreenContentComposer implements Function2 {

  public final PhotoSheetViewModel screen;
  public final ModalBottomSheetState modifier;
  public final MutableState theme;

  /**
   * The trailing int argument is not stored, so it has no effect on later calls.
   */
  public ScreenContentComposer(
      PhotoSheetViewModel screen,
      ModalBottomSheetState modifier,
      MutableState theme, int unused) {
    this.screen = screen;
    this.modifier = modifier;
    this.theme = theme;
  }

  @Override
  public Object invoke(Object composer, Object unused) {
    Composer composer1 = (Composer) composer;
    ((Integer) unused).getClass();
    // The fixed mask 57 is run through updateChangedFlags before it is passed as the
    // changed-parameter bits the composable expects.
    int changed = RecomposeScopeImplKt.updateChangedFlags(57);
    screen.showPhotoSheet(modifier, theme, composer1, changed);
    return Unit.INSTANCE;
  }
}
