/*
 * Supplies a drawable resource descriptor on demand. Kind 0 returns Unit; any other kind builds a
 * DrawableResource for arrows_v with one unqualified ResourceItem.
 */
package app.relations;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ArrowsVerticalIcon implements Function0 {
    public final int kind;

    public ArrowsVerticalIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // A new descriptor and a one-element set are created on each call; the joined
                // literals give a single fixed path.
                return new DrawableResource("drawable:arrows_v", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE,
                                "composeResources/galrelor.designsystem.generated.resources/drawable/arrows_v" +
                                        ".xml")));
        }
    }
}
