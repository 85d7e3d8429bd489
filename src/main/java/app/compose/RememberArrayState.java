/*
 * Wraps values in an ArrayCopySupplier, stores it as the composer's remembered value and returns
 * that same instance.
 */
package app.compose;

import app.arrays.ArrayCopySupplier;

import core.support.ComposerImpl;

public final class RememberArrayState {
  public static ArrayCopySupplier createArrayState(Object[] values, ComposerImpl composer) {
    ArrayCopySupplier obj = new ArrayCopySupplier(values);
    composer.updateRememberedValue(obj);
    return obj;
  }
}
