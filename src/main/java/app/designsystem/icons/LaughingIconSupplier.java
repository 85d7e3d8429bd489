/*
 * Supplies the laughing drawable resource, building a new DrawableResource with one unqualified
 * item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class LaughingIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Each call allocates fresh objects; the id suffix laughing matches the file stem.
        return new DrawableResource("drawable:laughing", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/laughing.xml")));
    }
}
