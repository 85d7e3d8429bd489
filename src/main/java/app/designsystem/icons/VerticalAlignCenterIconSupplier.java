package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import core.support.ComposeHelpersKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 supplies the vertical_align_center drawable. Every other variant returns
 * createMutableState(false), a different type, so callers must match the variant to how they use
 * the result.
 */
public final class VerticalAlignCenterIconSupplier implements Function0 {

    public final int variant;

    public VerticalAlignCenterIconSupplier(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return new DrawableResource("drawable:vertical_align_center", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/vertical_align_center.xml")));
            }
            default: {
                // Reached for all nonzero variants, negatives included.
                return ComposeHelpersKt.createMutableState(false);
            }
        }
    }
}
