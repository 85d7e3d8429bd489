package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies arrow_break. The return type is Object, so callers cast it to DrawableResource, which
 * is all this ever returns.
 */
public final class ArrowBreakIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:arrow_break", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_break.xml")));
    }
}
