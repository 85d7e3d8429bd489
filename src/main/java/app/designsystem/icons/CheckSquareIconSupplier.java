/*
 * Supplies the check_square drawable resource, creating a new DrawableResource with one
 * unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CheckSquareIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Each call allocates fresh objects; the id suffix check_square matches the file stem.
        return new DrawableResource("drawable:check_square", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/check_square.xml")));
    }
}
