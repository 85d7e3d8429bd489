/*
 * Clears the error in the AttachmentViewModel's document state by setting it to null. After that,
 * PresenceLambda with arg 0 reports no error.
 */
package consultation.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearErrorLambda implements Function0 {
    public final AttachmentViewModel arg;

    public ClearErrorLambda(AttachmentViewModel attachmentViewModel) {
        this.arg = attachmentViewModel;
    }

    @Override
    public final Object invoke() {
        this.arg.getLoader().getStateHolder().error.setValue(null);
        return Unit.INSTANCE;
    }
}
