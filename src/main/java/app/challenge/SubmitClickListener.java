/*
 * When tapped, takes the UserAction from the fragment's u() and passes it to k on the g member of
 * the fragment's z() result.
 */
package app.challenge;

import android.view.View;

import app.threeds.UserAction;

import com.stripe.android.stripe3ds2.views.b_2;
import com.stripe.android.stripe3ds2.views.c_2;

public final class SubmitClickListener implements View.OnClickListener {
 public final c_2 fragment;
 public SubmitClickListener(c_2 fragment) { this.fragment = fragment; }
 @Override
 public final void onClick(View view) {
   b_2 viewModel = this.fragment.z();
   UserAction action = this.fragment.u();
   viewModel.g.k(action);
 }
}
