/*
 * Supplies the document_layout_right drawable resource, building a new DrawableResource with one
 * unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class DocumentLayoutRightIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // No configuration-specific alternatives are listed, since the only item has an empty
        // qualifier set.
        return new DrawableResource("drawable:document_layout_right", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/document_layout_right.xml")));
    }
}
