/*
 * Supplies the circle drawable resource, constructing a new DrawableResource on every invoke call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CircleIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // The single item has no qualifiers; id suffix and file stem are both circle.
        return new DrawableResource("drawable:circle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/circle.xml")));
    }
}
