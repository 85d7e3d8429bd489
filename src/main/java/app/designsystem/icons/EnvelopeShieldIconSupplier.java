package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies envelope_shield. It is stateless, so any instance gives an equivalent result on every
 * call.
 */
public final class EnvelopeShieldIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:envelope_shield", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/envelope_shield.xml")));
    }
}
