/*
 * Supplies the heart_alt drawable resource, building a new DrawableResource with one unqualified
 * XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class HeartAltIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Each call returns a distinct object; the id and file share the stem heart_alt.
        return new DrawableResource("drawable:heart_alt", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/heart_alt.xml")));
    }
}
