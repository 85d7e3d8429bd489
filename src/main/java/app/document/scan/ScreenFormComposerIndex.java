/*
 * Composable lambda body for DocumentScanScreens.showSsnState. It stores eleven display values and
 * callbacks plus two changed masks, and on each call from Compose passes them back with the
 * supplied Composer. Unlike ScreenFormComposer, it keeps no trailing int, because the target
 * composable takes only the two masks after the Composer.
 */
package app.document.scan;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenFormComposerIndex implements Function2 {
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

  public ScreenFormComposerIndex(Integer label, boolean enabled, String text, Function0 onClick, String hint, boolean error, String value, Function0 onAction, boolean flag, int count, String title, int flags, int mods) {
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
  }

  @Override
  public Object invoke(Object composer, Object unused) {
    Composer composer2 = (Composer) composer;
    ((Integer) unused).getClass();
    // Only the first mask has its lowest bit set before updateChangedFlags. The second is adjusted
    // as it is.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.mods);
    int count = this.count;
    String title = this.title;
    DocumentScanScreens.showSsnState(this.label, enabled, this.text, this.onClick, this.hint, error, this.value, this.onAction, flag, count, title, composer2, changed, changed2);
    return Unit.INSTANCE;
  }
}
