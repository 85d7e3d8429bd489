/*
 * Supplies the vertical_align_bottom drawable resource, constructing a new DrawableResource with
 * one unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class VerticalAlignBottomIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Fresh objects on each call; the id suffix vertical_align_bottom matches the file stem.
        return new DrawableResource("drawable:vertical_align_bottom", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/vertical_align_bottom.xml")));
    }
}
