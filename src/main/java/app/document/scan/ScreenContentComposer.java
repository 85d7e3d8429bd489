package app.document.scan;

import core.support.ChangedFlags;
import core.support.Composer;
import core.support.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.material.TextFieldState;

public final class ScreenContentComposer implements Function2 {

  public final PhotoSheetViewModel screen;
  public final TextFieldState modifier;
  public final MutableState2 theme;

  /**
   * The trailing int is accepted but never stored.
   */
  public ScreenContentComposer(
      PhotoSheetViewModel screen,
      TextFieldState modifier,
      MutableState2 theme, int unused) {
    this.screen = screen;
    this.modifier = modifier;
    this.theme = theme;
  }

  @Override
  public Object invoke(Object composer, Object unused) {
    // The second argument is cast to Integer, so a null or non-Integer value throws here. Its
    // value is not used.
    Composer composer1 = (Composer) composer;
    ((Integer) unused).getClass();
    // The flags come from a fixed constant, not from the caller's argument.
    int changed = ChangedFlags.update(57);
    screen.showPhotoSheet(modifier, theme, composer1, changed);
    return Unit.INSTANCE;
  }
}
