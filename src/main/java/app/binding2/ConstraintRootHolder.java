/*
 * Wraps a ConstraintLayout as a view binding, so getRoot returns the same layout instance that was
 * passed to the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import l3.a_2;

/** A view binding holding a {@code ConstraintLayout} root. */
public final class ConstraintRootHolder implements a_2 {
  public final ConstraintLayout rootView;

  public ConstraintRootHolder(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
