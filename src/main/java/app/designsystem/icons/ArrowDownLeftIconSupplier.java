/*
 * Returns either the arrow_down_left drawable resource or Kotlin's Unit, depending on the integer
 * given at construction; invoke returns Object, so callers must cast accordingly.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ArrowDownLeftIconSupplier implements Function0 {

    /**
     * Immutable after construction; 0 selects the drawable, every other value the Unit branch.
     */
    public final int variant;

    public ArrowDownLeftIconSupplier(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Builds a new DrawableResource whose single item has no qualifiers.
                return new DrawableResource("drawable:arrow_down_left", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_down_left.xml")));
            }
            default: {
                // For instance variant 2 lands here and yields Unit.INSTANCE rather than a
                // resource.
                return Unit.INSTANCE;
            }
        }
    }
}
