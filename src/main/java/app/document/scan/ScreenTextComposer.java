/*
 * Composable lambda body that captures the arguments of DocumentScanScreens.showCertificateInfo: a
 * label, an enabled flag, text, a click callback, a flag, a count and a title. It replays them
 * with the supplied Composer whenever Compose calls it.
 */
package app.document.scan;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenTextComposer implements Function2 {

  public final String label;
  public final boolean enabled;
  public final String text;
  public final Function0 onClick;
  public final boolean flag;
  public final int count;
  public final String title;

  /**
   * The last int argument is not stored. Every replay therefore uses the same fixed mask, not the
   * one from the first call.
   */
  public ScreenTextComposer(
      String label, boolean enabled, String text, Function0 onClick, boolean flag,
      int count, String title, int unused) {
    this.label = label;
    this.enabled = enabled;
    this.text = text;
    this.onClick = onClick;
    this.flag = flag;
    this.count = count;
    this.title = title;
  }

  @Override
  public Object invoke(Object composer, Object unused) {
    Composer composer1 = (Composer) composer;
    ((Integer) unused).getClass();
    // The mask is 1 before updateChangedFlags on every call.
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    int count = this.count;
    String title = this.title;
    DocumentScanScreens.showCertificateInfo(
            label, enabled, text, onClick, flag, count, title, composer1, changed);
    return Unit.INSTANCE;
  }
}
