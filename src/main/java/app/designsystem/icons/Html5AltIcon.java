/*
 * Each invoke returns a new DrawableResource with id drawable:html5_alt, whose only ResourceItem
 * has an empty qualifier set and points at html5_alt.xml under composeResources.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class Html5AltIcon implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:html5_alt", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/html5_alt.xml")));
    }
}
