/*
 * Acts as a zero-argument factory whose product depends on the int given at construction; each
 * call builds a new object instead of returning a cached one.
 */
package app.countrypicker;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class IconProvider implements Function0 {
    public final int kind;

    public IconProvider(int kind) {
        this.kind = kind;
    }


    // Kind 0 creates a boolean state set to false; any other kind builds the ellipsis drawable resource.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With structuralEqualityPolicy, writing a Boolean equal to the current value is
                // treated as no change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // The resource item has an empty qualifier set, and the DrawableResource below
                // wraps it as its only item.
                ResourceItem path = new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/elipsis_double_v_alt.xml");

                return new DrawableResource("drawable:elipsis_double_v_alt", SetsKt.setOf(path));
        }
    }
}
