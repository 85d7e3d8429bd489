/*
 * A two-argument callback that, chosen by arg, runs again either the AttachmentViewModel's
 * renderContent (arg 0) or the ConsultationView's AppointmentCell (any other arg). Each receives
 * the composer passed in and N0_2.a(1).
 */
package consultation.form;

import C0.N0_2;
import C0.i_2;

import app.consultation3.ConsultationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotSetLambda implements Function2 {
    public final int arg;
    public final Object key;

    public SlotSetLambda(int flags, int arg, Object key) {
        this.arg = arg;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int arg = this.arg;
        // The key must be the type its arg expects, and the arguments must be an i_2 and an
        // Integer, or the casts throw ClassCastException.
        i_2 composer = (i_2) composerObject;
        ((Integer) changedObject).intValue();
        switch (arg) {
            case 0:
                ((AttachmentViewModel) this.key).renderContent(N0_2.a(1), composer);
                return Unit.INSTANCE;
            default:
                ((ConsultationView) this.key).AppointmentCell(N0_2.a(1), composer);
                return Unit.INSTANCE;
        }
    }
}
