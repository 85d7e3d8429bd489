/*
 * Builds, on each invoke, a new DrawableResource with id "drawable:cloud_drizzle" backed by a
 * single ResourceItem that has no qualifiers and points at the generated cloud_drizzle.xml file.
 */
package app.designsystem.icons;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.SetsKt;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CloudDrizzleIcon implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DrawableResource("drawable:cloud_drizzle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/cloud_drizzle.xml")));
    }
}
