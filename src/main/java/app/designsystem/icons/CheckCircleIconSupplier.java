/*
 * Supplies the check_circle drawable resource, constructing a new DrawableResource around one
 * unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CheckCircleIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // The id "drawable:check_circle" and the file check_circle.xml share the same stem.
        return new DrawableResource("drawable:check_circle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/check_circle.xml")));
    }
}
