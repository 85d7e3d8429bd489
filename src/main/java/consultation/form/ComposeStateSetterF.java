/*
 * A two-argument callback that runs the AttachmentViewModel's renderPrimaryAction again, passing
 * the composer it receives and the result of N0_2.a(1).
 */
package consultation.form;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateSetterF implements Function2 {
    public final AttachmentViewModel arg;

    public ComposeStateSetterF(AttachmentViewModel attachmentViewModel, int flags) {
        this.arg = attachmentViewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be an i_2 and the second an Integer, or the casts throw
        // ClassCastException.
        i_2 composer = (i_2) composerObject;
        ((Integer) changedObject).intValue();
        this.arg.renderPrimaryAction(N0_2.a(1), composer);
        return Unit.INSTANCE;
    }
}
