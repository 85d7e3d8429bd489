/*
 * Supplies a result chosen by kind: either Unit or a Compose resources drawable descriptor built
 * from a fixed key and path.
 */
package app.address;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 returns Unit. Any other kind builds a new DrawableResource for the horizontal_align_right drawable
 * on every call.
 */
public final class DrawableResourceProvider implements Function0 {
    /**
     * Fixed at construction and not validated, so every value other than 0 selects the drawable
     * branch.
     */
    public final int kind;

    public DrawableResourceProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // The descriptor holds a single item with an empty qualifier set, so the same XML
                // file is chosen for every configuration.
                return new DrawableResource("drawable:horizontal_align_right", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/horizontal_align_right.xml", -1L, -1L)));
        }
    }
}
