package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies envelope_receive. It holds no fields, so any instance behaves the same and may be
 * reused.
 */
public final class EnvelopeReceiveIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:envelope_receive", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/envelope_receive.xml")));
    }
}
