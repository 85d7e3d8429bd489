/*
 * Function0 whose result depends on its construction-time variant: variant 0 builds a new
 * visual_studio DrawableResource with one unqualified ResourceItem, while any other value returns
 * Unit.INSTANCE instead.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class VisualStudioIcon implements Function0 {
    /**
     * Final and assigned once in the constructor, so every invoke on one instance returns the same
     * kind of result.
     */
    public final int variant;

    public VisualStudioIcon(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new DrawableResource("drawable:visual_studio", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/visual_studio.xml")));
            default:
                return Unit.INSTANCE;
        }
    }
}
