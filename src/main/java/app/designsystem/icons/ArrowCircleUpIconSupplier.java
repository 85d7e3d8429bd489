/*
 * Returns either the arrow_circle_up drawable resource or Kotlin's Unit, chosen by the integer
 * fixed at construction; the return type is Object, so callers cast by variant.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ArrowCircleUpIconSupplier implements Function0 {

    /**
     * Set once in the constructor and read on every invoke; only 0 selects the drawable.
     */
    public final int variant;

    public ArrowCircleUpIconSupplier(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Variant 0 builds a new DrawableResource with one unqualified XML item.
                return new DrawableResource("drawable:arrow_circle_up", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_circle_up.xml")));
            }
            default: {
                // Any other value, for example 1 or -1, returns the Unit singleton instead of a
                // resource.
                return Unit.INSTANCE;
            }
        }
    }
}
