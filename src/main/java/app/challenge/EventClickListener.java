/*
 * Whenever the view is tapped, reports UserAction.Resend through the fragment's z() result; the
 * tapped view is not used.
 */
package app.challenge;

import android.view.View;

import app.threeds.UserAction;

import com.stripe.android.stripe3ds2.views.c_2;

public final class EventClickListener implements View.OnClickListener {
 public final c_2 fragment;
 public EventClickListener(c_2 fragment) { this.fragment = fragment; }
 @Override
 public final void onClick(View view) {
   this.fragment.z().f(UserAction.Resend.INSTANCE);
 }
}
