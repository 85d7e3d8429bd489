package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import core.support.ComposeHelpersKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 returns the vertical_align_top drawable. Any other variant returns
 * createMutableState(false), so check the result type before casting.
 */
public final class VerticalAlignTopIconSupplier implements Function0 {

    public final int variant;

    public VerticalAlignTopIconSupplier(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return new DrawableResource("drawable:vertical_align_top", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/vertical_align_top.xml")));
            }
            default: {
                // Taken for every variant except 0, negatives too.
                return ComposeHelpersKt.createMutableState(false);
            }
        }
    }
}
