/*
 * No-argument callback that passes its stored Android context to ExternalLinkOpener.open and
 * returns Unit.
 */
package app.document.scan;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.support.ExternalLinkOpener;

public final class ContextClearAction implements Function0 {

  public final Context context;

  public ContextClearAction(Context context) {
    this.context = context;
  }

  @Override
  public Object invoke() {
    ExternalLinkOpener.open(context);
    return Unit.INSTANCE;
  }
}
