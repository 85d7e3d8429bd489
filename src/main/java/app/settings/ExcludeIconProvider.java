/*
 * Returns one of three values as a Function0, chosen by the variant fixed at construction: Unit
 * for 0, a fresh Compose mutable state holding false for 1, and the exclude drawable resource for
 * every other value.
 */
package app.settings;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ExcludeIconProvider implements Function0 {
    public final int variant;

    public ExcludeIconProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // With structural equality, writing a Boolean equal to the current one is not
                // recorded as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return new DrawableResource("drawable:exclude", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/exclude.xml")));
        }
    }
}
