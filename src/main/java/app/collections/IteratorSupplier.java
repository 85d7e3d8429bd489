/*
 * Supplies a value chosen by the mode passed at construction. Mode 0 returns an iterator over the
 * held iterable. Any other mode treats the held object as an attachment view model, sets its
 * loader's selected document type to Passport and returns Unit.
 */
package app.collections;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.callbacks2.DocumentType;
import consultation.form.AttachmentViewModel;
import consultation.form.DocumentStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IteratorSupplier implements Function0 {
    public final int switchingField;
    public final Object sections;

    public IteratorSupplier(Object obj, int num) {
        this.switchingField = num;
        this.sections = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return ((Iterable) sections).iterator();
            default:
                {
                    DocumentStateHolder holder = ((AttachmentViewModel) this.sections).loader.documentState;
                    DocumentType type = DocumentType.Passport;
                    MutableStateFlow flow = holder.selectedType;
                    // Setting the flow's value is what publishes the new selection to anything
                    // collecting that flow.
                    flow.setValue(type);
                    return Unit.INSTANCE;
                }
        }
    }
}
