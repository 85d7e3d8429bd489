/*
 * Passes DocumentStep.Loaded, with null as the first argument, to the j method of the
 * AttachmentViewModel's shared step holder. PickerLambda, PickerOrPrefsLambda and PreviewLambda do
 * the same for other steps.
 */
package consultation.form;

import Jf.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkLoadedLambda implements Function0 {
    public final AttachmentViewModel arg;

    public MarkLoadedLambda(AttachmentViewModel attachmentViewModel) {
        this.arg = attachmentViewModel;
    }

    @Override
    public final Object invoke() {
        // The holder is reached through the loader's fields at call time, so this uses whichever
        // state holder the loader has then.
        DocumentStateHolder documentStateHolder = this.arg.loader.stateHolder;
        DocumentStateHolder.DocumentStep documentStep = DocumentStateHolder.DocumentStep.Loaded;
        n0_2 mutableStateFlow = documentStateHolder.step;
        mutableStateFlow.getClass();
        mutableStateFlow.j(null, documentStep);
        return Unit.INSTANCE;
    }
}
