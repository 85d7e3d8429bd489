/*
 * Supplies the home_alt drawable resource, constructing a new DrawableResource with one
 * unqualified item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class HomeAltIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Nothing is cached; id suffix and file stem are both home_alt.
        return new DrawableResource("drawable:home_alt", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/home_alt.xml")));
    }
}
