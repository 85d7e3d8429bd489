/*
 * Function0 whose behavior is picked by the kind field: kind 0 calls u() on a V_2 target and
 * returns Unit, while any other kind inflates a layout through the PaymentAuthWebViewActivity
 * target's inflater and builds a PaymentAuthBinding from four child views. The binding path looks
 * the children up in a fixed order and stops at the first null result, throwing
 * NullPointerException with that id's resource name. The target's runtime type must match kind, or
 * the cast throws ClassCastException.
 */
package app.callbacks2;

import U2.V_2;

import app.databinding.PaymentAuthBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.view.PaymentAuthWebView;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityViewBinder implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityViewBinder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((V_2) target).u();
                return Unit.INSTANCE;
            default:
                int ignored = PaymentAuthWebViewActivity.l;
                // Inflates with a null parent and attachToRoot false, so the new view hierarchy is
                // not attached anywhere; its root is later cast to CoordinatorLayout.
                View inflate = ((PaymentAuthWebViewActivity) target).getLayoutInflater().inflate(2131624181, (ViewGroup) null, false);
                // Tracks the id of the child currently looked up, for the error message
                int missingId = 2131428247;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) l3.b_2.a(inflate, 2131428247);
                if (circularProgressIndicator != null) {
                    // missingId is updated before each lookup, so when a lookup returns null the
                    // throw below reports exactly that id; for example, a null toolbar leaves
                    // missingId holding the toolbar's id.
                    missingId = 2131428523;
                    Toolbar toolbar = (Toolbar) l3.b_2.a(inflate, 2131428523);
                    if (toolbar != null) {
                        missingId = 2131428583;
                        PaymentAuthWebView paymentAuthWebViewSubcomponent = (PaymentAuthWebView) l3.b_2.a(inflate, 2131428583);
                        if (paymentAuthWebViewSubcomponent != null) {
                            missingId = 2131428584;
                            FrameLayout frameLayout = (FrameLayout) l3.b_2.a(inflate, 2131428584);
                            if (frameLayout != null) {
                                // Reached only when all four lookups are non-null; the inflated
                                // root must itself be a CoordinatorLayout, or this cast throws.
                                return new PaymentAuthBinding((CoordinatorLayout) inflate, circularProgressIndicator, toolbar, paymentAuthWebViewSubcomponent, frameLayout);
                            }
                        }
                    }
                }
                // getResourceName turns the integer id into its resource name for the message, and
                // throws Resources.NotFoundException if the id is unknown.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
