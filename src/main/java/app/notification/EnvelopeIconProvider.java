/*
 * Acts as a Function0 that returns either Unit or a Compose drawable resource for the open
 * envelope icon, depending on the integer given at construction.
 */
package app.notification;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class EnvelopeIconProvider implements Function0 {
    public final int variant;

    public EnvelopeIconProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Only variant 1 yields a DrawableResource, built fresh on each call with a single
        // resource item that has no qualifiers; 0 and any other value give Unit.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new DrawableResource("drawable:envelope_open", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/envelope_open.xml")));
            default:
                return Unit.INSTANCE;
        }
    }
}
