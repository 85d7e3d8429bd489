/*
 * Supplies a drawable resource descriptor on demand for the arrows_resize_h vector, with a single
 * ResourceItem and an empty qualifier set.
 */
package app.relations;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ArrowsResizeHIcon implements Function0 {
    public final int kind;

    public ArrowsResizeHIcon(int kind) {
        this.kind = kind;
    }

    // Kinds 0 and 1 yield Unit; any other kind builds the drawable resource.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                // The split string literals form one constant path at compile time, so the path is
                // identical on every call even though a new descriptor is built each time.
                return new DrawableResource("drawable:arrows_resize_h", SetsKt
                    .setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable" +
                    "/arrows_resize_h" +
                    ".xml")));
        }
    }
}
