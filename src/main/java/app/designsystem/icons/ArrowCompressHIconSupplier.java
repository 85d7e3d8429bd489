/*
 * Supplies the arrow_compress_h drawable resource, constructing a new DrawableResource with one
 * unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ArrowCompressHIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Each invoke allocates anew; the id suffix arrow_compress_h matches the XML file stem.
        return new DrawableResource("drawable:arrow_compress_h", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_compress_h.xml")));
    }
}
