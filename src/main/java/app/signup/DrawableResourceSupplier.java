/*
 * Supplier keyed only by an index, with no target object; it returns either Unit or a Compose
 * Multiplatform DrawableResource depending on that index.
 */
package app.signup;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class DrawableResourceSupplier implements Function0 {
    public final int index;

    public DrawableResourceSupplier(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selected = this.index;
        Unit unit = Unit.INSTANCE;
        // Indexes 0 and 1 do nothing and return Unit. Any other index builds a DrawableResource for the
        // adjust_circle drawable.
        switch (selected) {
            case 0:
                return unit;
            case 1:
                return unit;
            default:
                // A new DrawableResource is built on every call under the id
                // drawable:adjust_circle; its single ResourceItem has an empty qualifier set and
                // points at adjust_circle.xml under the generated composeResources folder.
                return new DrawableResource("drawable:adjust_circle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/adjust_circle.xml")));
        }
    }
}
