/*
 * Returns Unit when kind is 0, and for every other kind a newly built DrawableResource for the
 * italic vector drawable.
 */
package app.compose.actions;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ItalicIconProvider implements Function0 {

    public final int kind;

    public ItalicIconProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // The italic drawable has a single ResourceItem with an empty qualifier set,
                // pointing at italic.xml.
                return new DrawableResource("drawable:italic", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/italic.xml")));
        }
    }
}
