/*
 * Composable lambda body for DocumentScanScreens.showSsnSection. It captures every argument of
 * that call except the Composer: eleven display values and callbacks, two changed masks and a
 * trailing int. Each time Compose calls it with a new Composer, it replays them unchanged. The
 * composable's output therefore depends only on these constructor values, fixed for the life of
 * this object.
 */
package app.document.scan;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenFormComposer implements Function2 {

  public final Integer label;
  public final boolean enabled;
  public final String text;
  public final Function0 onClick;
  public final String hint;
  public final boolean error;
  public final String value;
  public final Function0 onAction;
  public final boolean flag;
  public final int count;
  public final String title;
  public final int flags;
  public final int mods;
  public final int extra;

  /**
   * Arguments are stored one to one in declaration order. The three trailing ints are bookkeeping
   * for the composable call, not display values.
   */
  public ScreenFormComposer(
      Integer label,
      boolean enabled,
      String text,
      Function0 onClick,
      String hint,
      boolean error,
      String value,
      Function0 onAction,
      boolean flag, int count,
      String title, int flags, int mods, int extra) {
    this.label = label;
    this.enabled = enabled;
    this.text = text;
    this.onClick = onClick;
    this.hint = hint;
    this.error = error;
    this.value = value;
    this.onAction = onAction;
    this.flag = flag;
    this.count = count;
    this.title = title;
    this.flags = flags;
    this.mods = mods;
    this.extra = extra;
  }

  @Override
  public Object invoke(Object composer, Object unused) {
    Composer composer1 = (Composer) composer;
    ((Integer) unused).getClass();
    // Or-ing 1 sets the lowest bit of the first mask before updateChangedFlags. The second mask
    // goes through updateChangedFlags as it is.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(mods);
    String title = this.title;
    // extra is passed straight through, without updateChangedFlags.
    int extra = this.extra;
    DocumentScanScreens.showSsnSection(
            label, enabled, text, onClick, hint,
            error, value, onAction, flag,
            count, title, composer1, changedFlags, changedFlags2, extra);
    return Unit.INSTANCE;
  }
}
