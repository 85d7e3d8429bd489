/*
 * Recomposition lambda that re-invokes SelectionContent with the selected flag, modifier and
 * enabled flag captured at construction, plus the stored defaults mask.
 */
package app.paymentsheet.compose;

import androidx.compose.ui.Modifier;

import core.support.ChangedFlags;
import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
  public final boolean selected;

  public final Modifier modifier;

  public final boolean enabled;

  public final int changedFlags;

  public final int defaultsFlags;

  public ComposeContentLambda(boolean selected, Modifier modifier, boolean enabled, int changedFlags, int defaultsFlags) {
    this.selected = selected;
    this.modifier = modifier;
    this.enabled = enabled;
    this.changedFlags = changedFlags;
    this.defaultsFlags = defaultsFlags;
  }

  @Override public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Bit 0 is set in the stored changed flags before ChangedFlags.updateChanged, so a stored 4
    // becomes 5 and a stored 5 stays 5.
    int changed = ChangedFlags.updateChanged(changedFlags | 1);
    boolean enabled = this.enabled;
    int defaults = this.defaultsFlags;
    SelectionContentKt.SelectionContent(selected, modifier, enabled, composer, changed, defaults);
    return Unit.INSTANCE;
  }
}
