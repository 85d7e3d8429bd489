/*
 * Supplies one of two results on demand, picked by kind: kind 0 inflates the progress layout for a
 * ProgressDialog and binds its indicator, and any other kind flips the login screen's error flag.
 */
package app.challenge;

import app.binding.challenge.ProgressBinding;

import app.login.LoginScreen;

import app.views.ChildViews;

import Jf.n0_2;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressLayoutFactory implements Function0 {
 public final int kind;
 public final Object source;
 public ProgressLayoutFactory(Object source, int kind) { this.kind = kind;
		this.source = source; }
 @Override
 public final Object invoke() {
   switch (kind) {
      case 0:
         return invoke((ProgressDialogFactory.ProgressDialog)this.source);
      default:
         return toggleError((LoginScreen)this.source);
   }
 }
 private static final ProgressBinding invoke(ProgressDialogFactory.ProgressDialog dialog) {
        // Follows the same inflate, find and fail-fast steps as the challenge fragment binding;
        // the root must be a FrameLayout or the cast fails.
        View view = dialog.getLayoutInflater().inflate(2131624165, null, false);
        CircularProgressIndicator indicator = (CircularProgressIndicator) ChildViews.find(view, 2131428247);
        if (indicator == null) {
            String resourceName = view.getResources().getResourceName(2131428247);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ProgressBinding((FrameLayout) view, indicator);
    }
 private static final Unit toggleError(final LoginScreen screen) {
        final n0_2 error;
        error = screen.viewModel.state.error;
        // Writes the negation of the current value, so true becomes false and false becomes true;
        // a null value would throw NullPointerException when it is unboxed.
        error.j(null, !((Boolean) error.getValue()));
        return Unit.INSTANCE;
    }
}
