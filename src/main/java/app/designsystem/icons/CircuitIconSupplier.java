/*
 * Returns either the circuit drawable resource or a random UUID string, selected by the integer
 * fixed at construction; callers receive Object and must cast per variant.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import java.util.UUID;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CircuitIconSupplier implements Function0 {

    /**
     * Read on each invoke; 0 yields the drawable, any other value the UUID branch.
     */
    public final int variant;

    public CircuitIconSupplier(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Builds a new DrawableResource with one unqualified XML item.
                return new DrawableResource("drawable:circuit", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/circuit.xml")));
            }
            default: {
                // A fresh random UUID is generated per call, so two calls with variant 1 return
                // different strings.
                return UUID.randomUUID().toString();
            }
        }
    }
}
