package app.ui.text;

import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class VariantSelector implements Function0 {
    public final int variant;

    public VariantSelector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only 0 yields Unit.INSTANCE. Every other value, negatives included, builds a new
        // file_contract.xml resource entry on each call.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:file_contract", kotlin.collections.SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/file_contract.xml")));
        }
    }
}
