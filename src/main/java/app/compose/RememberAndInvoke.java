/*
 * Ends the current composer group with flag, opens a replace group keyed by key, then returns the
 * result of builder.
 */
package app.compose;

import core.support.ComposerImpl;

import kotlin.jvm.functions.Function0;

public final class RememberAndInvoke {
  public static Object rememberAndInvoke(ComposerImpl composer, boolean flag, int key, Function0 builder) {
    composer.endGroup(flag);
    composer.startReplaceGroup(key);
    return builder.invoke();
  }
}
