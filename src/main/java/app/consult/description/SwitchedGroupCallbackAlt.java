/*
 * Re-runs one composable of its owner when invoked with a Composer, choosing by kind. Kind 0
 * re-runs the description screen's AttachmentsSection. Any other value re-runs the OTP view
 * model's BottomSheetContent.
 */
package app.consult.description;

import core.support.ChangedFlags;

import core.support.Composer;

import androidx.lifecycle.ViewModel;

import app.otp.signup.OtpViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedGroupCallbackAlt implements Function2 {
    public final int kind;
    public final ViewModel owner;

    /**
     * The middle constructor argument is not kept. A ViewModel of the wrong type for the chosen
     * kind makes invoke throw ClassCastException.
     */
    public SwitchedGroupCallbackAlt(ViewModel owner, int i, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // kind picks which owner's composable is re-run
        switch (i) {
            case 0:
                ((NewConsultDescriptionScreen) this.owner).AttachmentsSection(ChangedFlags.update(1), composer);
                break;
            default:
                ((OtpViewModel2) this.owner).BottomSheetContent(ChangedFlags.update(1), composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
