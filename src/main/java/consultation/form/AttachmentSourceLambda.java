/*
 * A zero-argument getter chosen by arg that reads one of two form models. With arg 0 it returns
 * the document holder's current Supported attachment, but only while the load state is
 * PreviewFile. Any other arg returns the InsEditFormModel's selected index as an Integer, taken
 * from its loader. viewModel and state are typed Object and cast per branch, so they must match
 * arg.
 */
package consultation.form;

import app.consultation.InsEditFormModel;
import app.consultation.InsEditState;

import fr.galrelor.presentation.attachment.Attachment;

import kotlin.jvm.functions.Function0;

public final class AttachmentSourceLambda implements Function0 {
    public final int arg;
    public final Object viewModel;
    public final Object state;

    public AttachmentSourceLambda(int arg, Object viewModel, Object state) {
        this.arg = arg;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.arg) {
            case 0:
                IdentityDocumentViewModel identityDocumentViewModel = (IdentityDocumentViewModel) this.viewModel;
                identityDocumentViewModel.getClass();
                DocumentStateHolder documentStateHolder = (DocumentStateHolder) this.state;
                Attachment.Supported supported = (Attachment.Supported) documentStateHolder.attachment.getValue();
                // Both conditions must hold. For example, an attachment with the load state
                // Loaded, which SubmitLambda sets, still yields null.
                if (supported == null || documentStateHolder.loadState.getValue() != DocumentStateHolder.LoadState.PreviewFile) {
                    return null;
                }
                return supported;
            default:
                InsEditFormModel insEditFormModel = (InsEditFormModel) this.viewModel;
                insEditFormModel.getClass();
                // This branch never reads state; the index comes only from invoking the loader,
                // and its Number result is narrowed with intValue().
                return Integer.valueOf(((Number) insEditFormModel.getSelectedIndex().getLoader().invoke()).intValue());
        }
    }
}
