/*
 * View binding that exposes a FrameLayout, returning it as the root view.
 */
package app.paymentsheet.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class FrameLayoutBinding implements ViewBinding {

   public final FrameLayout frame;

   public FrameLayoutBinding(FrameLayout frame, PrimaryButton button) {
      this.frame = frame;
   }

   @Override
   public final View getRoot() {
      // The frame passed to the constructor is returned unchanged on every call.
      return frame;
   }
}
