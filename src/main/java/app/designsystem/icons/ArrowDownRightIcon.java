/*
 * Function0 whose result depends on the variant fixed at construction: variant 0 builds a new
 * arrow_down_right DrawableResource with one unqualified ResourceItem, and any other value returns
 * Unit.INSTANCE.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ArrowDownRightIcon implements Function0 {
    /**
     * Set only by the constructor and final, so one instance always takes the same branch of
     * invoke.
     */
    public final int variant;

    public ArrowDownRightIcon(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new DrawableResource("drawable:arrow_down_right", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_down_right.xml")));
            default:
                return Unit.INSTANCE;
        }
    }
}
