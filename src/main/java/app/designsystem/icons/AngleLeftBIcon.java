/*
 * Builds, on each invoke, a new DrawableResource with id "drawable:angle_left_b" backed by a
 * single ResourceItem that has no qualifiers and points at the generated angle_left_b.xml file.
 */
package app.designsystem.icons;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.SetsKt;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class AngleLeftBIcon implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DrawableResource("drawable:angle_left_b", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/angle_left_b.xml")));
    }
}
