/*
 * Opens two nested replace groups with the given keys, in order, then asks the composer whether
 * any of args changed.
 */
package app.compose;

import core.support.ComposerImpl;

public final class HasChangedArgs {
  public static boolean hasChangedArgs(ComposerImpl composer, int defchanged, int slotchanged, Object[] args) {
    composer.startReplaceGroup(defchanged);
    composer.startReplaceGroup(slotchanged);
    return composer.changedAny(args);
  }
}
