/*
 * Supplies the horizontal_align_center drawable resource, creating a new DrawableResource around
 * one unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class HorizontalAlignCenterIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // The id "drawable:horizontal_align_center" and the file horizontal_align_center.xml share
        // the same stem.
        return new DrawableResource("drawable:horizontal_align_center", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/horizontal_align_center.xml")));
    }
}
