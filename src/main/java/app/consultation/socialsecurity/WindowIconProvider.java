/*
 * Supplier chosen by kind: kind 0 returns Unit, and any other kind builds a new drawable resource
 * named window from a one-element set holding a resource item with no qualifiers.
 */
package app.consultation.socialsecurity;


import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

public final class WindowIconProvider implements Function0 {
    public final int kind;

    public WindowIconProvider(int kind) {
        this.kind = kind;

    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return Unit.INSTANCE;
        }
        return new DrawableResource("drawable:window", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/window.xml")));
    }
}
