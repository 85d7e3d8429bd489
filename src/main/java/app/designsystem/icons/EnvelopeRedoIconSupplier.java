package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies envelope_redo. It is stateless, so any instance can be invoked repeatedly with the same
 * kind of result.
 */
public final class EnvelopeRedoIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:envelope_redo", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/envelope_redo.xml")));
    }
}
