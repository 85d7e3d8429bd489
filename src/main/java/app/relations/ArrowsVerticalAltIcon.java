/*
 * Supplies a drawable resource descriptor for the arrows_v_alt vector. Kinds 0 and 1 both return
 * Unit, and only other kinds build the resource.
 */
package app.relations;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ArrowsVerticalAltIcon implements Function0 {
    public final int kind;

    public ArrowsVerticalAltIcon(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                // The id ends in arrows_v_alt and the file path ends in arrows_v_alt.xml; the two
                // must stay in step.
                return new DrawableResource("drawable:arrows_v_alt", SetsKt
                    .setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources" +
                    "/drawable/arrows_v_alt.xml")));
        }
    }
}
