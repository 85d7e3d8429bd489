/*
 * Supplies the attachment date as display text from the shared info flow, returning an empty
 * string when there is no info or no date.
 */
package app.attachment.state;

import app.util2.DateUtilsKtKt;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

public final class FormattedDateProvider implements Function0 {
    public final /* synthetic */ AttachmentViewModel owner;
    public final /* synthetic */ AttachmentFlows state;

    public FormattedDateProvider(AttachmentViewModel owner, AttachmentFlows state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        owner.getClass();
        AttachmentInfo info = (AttachmentInfo) state.info.getValue();
        LocalDate date = info != null ? info.date : null;
        String formatted = null;
        // formatDate is called only with a non-null date, and always with true as its second
        // argument.
        if (date != null) {
            formatted = DateUtilsKtKt.formatDate(date, true);
        }
        // A null from formatDate also ends up as an empty string.
        return formatted == null ? "" : formatted;
    }
}
