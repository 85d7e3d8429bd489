/*
 * Builds, on each invoke, a new DrawableResource with id "drawable:_500px" backed by a single
 * ResourceItem that has no qualifiers and points at the generated _500px.xml file.
 */
package app.designsystem.icons;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.SetsKt;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class Icon500pxIcon implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DrawableResource("drawable:_500px", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/_500px.xml")));
    }
}
