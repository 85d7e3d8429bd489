/*
 * Supplies the horizontal_align_left drawable resource, building a new DrawableResource on every
 * invoke call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class HorizontalAlignLeftIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // One ResourceItem with an empty qualifier set, so no alternative files exist for this id.
        return new DrawableResource("drawable:horizontal_align_left", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/horizontal_align_left.xml")));
    }
}
