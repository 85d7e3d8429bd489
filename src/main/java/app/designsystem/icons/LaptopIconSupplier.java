/*
 * Supplies the laptop drawable resource as a new DrawableResource built each time invoke runs.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class LaptopIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // One unqualified ResourceItem; id suffix and file stem are both laptop.
        return new DrawableResource("drawable:laptop", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/laptop.xml")));
    }
}
