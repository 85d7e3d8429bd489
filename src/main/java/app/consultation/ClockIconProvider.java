/*
 * Supplies the clock_three drawable resource when kind is 1, and Unit for every other kind.
 */
package app.consultation;

import org.jetbrains.compose.resources.DrawableResource;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ClockIconProvider implements Function0 {
    public final int kind;

    public ClockIconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // The condition reduces to kind != 1, so kind 0 and kind 2 both yield Unit. Each call
        // builds a new DrawableResource with the id drawable:clock_three and a single ResourceItem
        // at the generated path, with no qualifiers (an empty set).
        return (kind == 0 || kind != 1) ? Unit.INSTANCE : new DrawableResource("drawable:clock_three", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/clock_three.xml")));
    }
}
