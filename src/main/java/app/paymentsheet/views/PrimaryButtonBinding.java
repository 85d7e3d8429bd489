/*
 * View binding for a PrimaryButton layout that holds its icon, progress indicator, Compose view
 * and end icon. The button itself is returned as the root, so callers reach the whole layout
 * through getRoot and the child views through the public fields.
 */
package app.paymentsheet.views;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class PrimaryButtonBinding implements ViewBinding {

   public final PrimaryButton button;
   public final ImageView icon;
   public final CircularProgressIndicator progress;
   public final ComposeView composeView;
   public final ImageView endIcon;

   public PrimaryButtonBinding(PrimaryButton button, ImageView icon,
                        CircularProgressIndicator progress, ComposeView composeView,
                        ImageView endIcon) {
      this.button = button;
      this.icon = icon;
      this.progress = progress;
      this.composeView = composeView;
      this.endIcon = endIcon;
   }

   @Override
   public final View getRoot() {
      // The root is the button, not any of the child views, so the binding treats the button as
      // the container of the other four views.
      return button;
   }
}
