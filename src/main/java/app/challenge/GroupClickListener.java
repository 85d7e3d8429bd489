/*
 * Routes a click by kind: kind 0 calls a on an InformationZoneView with its own h, e and f fields,
 * and any other kind passes the tapped view to d on a batch l0.a_2; each cast is unchecked.
 */
package app.challenge;

import android.view.View;
import android.view.ViewGroup;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class GroupClickListener implements View.OnClickListener {
 public final int kind;
 public final ViewGroup group;
 public GroupClickListener(ViewGroup group, int kind) { this.kind = kind;
		this.group = group; }
 @Override
 public final void onClick(View view) {
   switch (kind) {
      case 0:
         ((InformationZoneView)this.group).a(((InformationZoneView)this.group).h, ((InformationZoneView)this.group).e, ((InformationZoneView)this.group).f);
         break;
      default:
         com.batch.android.l0.a_2.d(((com.batch.android.l0.a_2)this.group),view);
         break;
   }
 }
}
