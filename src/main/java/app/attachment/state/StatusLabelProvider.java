/*
 * Chooses a string resource id from the gender in the shared attachment info and returns it boxed
 * as an Integer.
 */
package app.attachment.state;

import domain.Gender2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class StatusLabelProvider implements Function0 {
    public final /* synthetic */ AttachmentViewModel owner;
    public final /* synthetic */ AttachmentFlows state;

    public StatusLabelProvider(AttachmentViewModel owner, AttachmentFlows state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int resId;
        owner.getClass();
        AttachmentInfo info = (AttachmentInfo) state.info.getValue();
        Gender2 gender = info != null ? info.gender : null;
        // Missing info or a missing gender gives the same id as ordinal 2, so that id acts as the
        // default.
        if (gender == null) {
            resId = 2132083812;
        } else {
            // Ordinals 0 and 1 each map to their own id, so reordering Gender2 changes which label
            // is shown.
            switch (gender.ordinal()) {
                case 0:
                    resId = 2132083810;
                    break;
                case 1:
                    resId = 2132083811;
                    break;
                case 2:
                    resId = 2132083812;
                    break;
                default:
                    // An ordinal above 2 throws instead of falling back to the default id.
                    throw new NoWhenBranchMatchedException();
            }
        }
        return resId;
    }
}
