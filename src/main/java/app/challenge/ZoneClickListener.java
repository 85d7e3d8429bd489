/*
 * Routes a click by kind: kind 0 calls a on an InformationZoneView with its d, a and b fields, and
 * any other kind passes the tapped view to b on a batch l.d_2; both casts on target are unchecked.
 */
package app.challenge;

import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class ZoneClickListener implements View.OnClickListener {
 public final int kind;
 public final Object target;
 public ZoneClickListener(Object target, int kind) { this.kind = kind;
		this.target = target; }
 @Override
 public final void onClick(View view) {
   switch (kind) {
      case 0:
         ((InformationZoneView)this.target).a(((InformationZoneView)this.target).d, ((InformationZoneView)this.target).a, ((InformationZoneView)this.target).b);
         break;
      default:
         com.batch.android.l.d_2.b(((com.batch.android.l.d_2)this.target),view);
         break;
   }
 }
}
