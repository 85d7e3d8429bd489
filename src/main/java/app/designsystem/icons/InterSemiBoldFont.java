/*
 * Hands the design system's inter_semibold font to code that takes a no-argument function
 * returning a FontResource.
 */
package app.designsystem.icons;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Supplies the inter_semibold font of the design system.
 */
public final class InterSemiBoldFont implements Function0<FontResource> {
    @Override
    public final FontResource invoke() {
        // Builds a new resource on each call. Its one item has an empty qualifier set, so it is
        // the only variant for every configuration.
        return new FontResource("font:inter_semibold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/font/inter_semibold.ttf")));
    }
}
