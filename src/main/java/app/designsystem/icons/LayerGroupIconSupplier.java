/*
 * Supplies the layer_group drawable resource, creating a new DrawableResource on every invoke
 * call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class LayerGroupIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // The empty qualifier set makes this single XML path cover every configuration.
        return new DrawableResource("drawable:layer_group", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/layer_group.xml")));
    }
}
