/*
 * Builds, on each invoke, a new DrawableResource with id "drawable:edit_alt" backed by a single
 * ResourceItem that has no qualifiers and points at the generated edit_alt.xml file.
 */
package app.designsystem.icons;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.SetsKt;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class EditAltIcon implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DrawableResource("drawable:edit_alt", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/edit_alt.xml")));
    }
}
