/*
 * Chooses a value by kind: for kind 1 it returns a new DrawableResource for the info vector
 * drawable, and for kind 0 or any other value it returns Unit.
 */
package app.compose.actions;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class InboxIconProvider implements Function0 {

    public final int kind;

    public InboxIconProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Only kind 1 yields a non-Unit value; every other kind falls through to Unit.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // The resource id and its composeResources path both refer to info.xml, and the
                // single item has no qualifiers.
                return new DrawableResource("drawable:info", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/info.xml")));
            default:
                return Unit.INSTANCE;
        }
    }
}
