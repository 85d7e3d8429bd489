/*
 * A two-argument callback that runs the AttachmentViewModel's renderSecondaryBody again. It passes
 * the stored LayoutWeightElement, the composer it receives, and N0_2.a applied to the stored
 * changed value with its lowest bit set.
 */
package consultation.form;

import C0.N0_2;
import C0.i_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedLayoutLambda implements Function2 {
    public final LayoutWeightElement arg;
    public final int changed;
    public final AttachmentViewModel viewModel;

    public WeightedLayoutLambda(AttachmentViewModel attachmentViewModel, LayoutWeightElement layoutWeightElement, int changed) {
        this.viewModel = attachmentViewModel;
        this.arg = layoutWeightElement;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument must be an i_2 and the second an Integer, or the casts throw
        // ClassCastException.
        i_2 composer = (i_2) composerObject;
        ((Integer) changedObject).intValue();
        // OR-ing with 1 always sets bit 0: for example, 4 becomes 5 and 5 stays 5.
        this.viewModel.renderSecondaryBody(this.arg, composer, N0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
