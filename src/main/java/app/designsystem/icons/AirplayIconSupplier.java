/*
 * Supplies the airplay drawable resource as a new DrawableResource built on every invoke call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class AirplayIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // EmptySet means the one ResourceItem carries no qualifiers, so this single XML path
        // serves every configuration.
        return new DrawableResource("drawable:airplay", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/airplay.xml")));
    }
}
