/*
 * Each invoke returns a fresh DrawableResource with id drawable:equal_circle, backed by a single
 * ResourceItem with no qualifiers and the equal_circle.xml path under composeResources.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class EqualCircleIcon implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:equal_circle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/equal_circle.xml")));
    }
}
