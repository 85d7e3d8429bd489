package app.partner.notfound;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import app.attachment.sheet.AttachmentSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 calls onRetry and kind 1 sets the attachment sheet's action to null. Any other kind returns a
 * field of the activity instead of Unit.
 */
public final class ActivityAction implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((NotFoundViewModel) target).onRetry.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((AttachmentSheetViewModel) target).host.getState().getAction().setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                return ((AddressElementActivity) target).g;
            }
        }
    }
}
