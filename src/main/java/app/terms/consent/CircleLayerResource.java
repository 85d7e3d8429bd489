/*
 * A zero-argument factory chosen by arg. With arg 0 it returns Unit and does nothing; any other
 * arg builds a DrawableResource for the circle_layer drawable.
 */
package app.terms.consent;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.jvm.functions.Function0;

public final class CircleLayerResource implements Function0 {
    public final int arg;

    public CircleLayerResource(int arg) {
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.arg) {
            case 0:
                return Unit.INSTANCE;
            default:
                // A new DrawableResource is built on every call. Its single ResourceItem has an
                // empty qualifier set, so one XML path serves every configuration.
                return new DrawableResource("drawable:circle_layer", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/circle_layer.xml")));
        }
    }
}
