/*
 * Supplies one of two results on demand, picked by kind: kind 0 inflates the challenge fragment
 * layout and wraps it in a FragmentLayoutBinding, and any other kind answers whether the login
 * event is exactly PasswordRecoverySend.
 */
package app.challenge;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import app.binding.challenge.FragmentLayoutBinding;

import app.login.LoginEvents;

import app.login.LoginStateHolder;

import app.views.ChildViews;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.jvm.functions.Function0;

public final class PasswordStateFunction implements Function0 {
 public final int kind;
 public final Object source;
 public PasswordStateFunction(Object source, int kind) { this.kind = kind;
		this.source = source; }
 @Override
 public final Object invoke() {
   switch (kind) {
      case 0: {
         // Inflated with no parent and attachToRoot false, so the returned root is detached.
         View view = ((ChallengeActivity)this.source).getLayoutInflater().inflate(2131624163, null, false);
         FragmentContainerView container = (FragmentContainerView) ChildViews.find(view, 2131427887);
         // Fails straight away with the resource name of the missing id, so a layout that lacks
         // the container shows up here and not as a later null dereference.
         if (container == null) {
            String resourceName = view.getResources().getResourceName(2131427887);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // The root is cast to FrameLayout, so a layout whose root is another type throws
         // ClassCastException.
         return new FragmentLayoutBinding((FrameLayout) view, container);
      }
      default:
         final LoginEvents events = ((LoginStateHolder)this.source).events;
         return (events.current.getValue() == LoginEvents.LoginEvent.PasswordRecoverySend);
   }
 }
}
