/*
 * Returns a value chosen by kind: 1 creates a new Compose mutable state holding null, 2 builds the
 * inbox drawable resource, and 0 or any other value returns Unit.
 */
package app.compose.actions;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ResourceIconProvider implements Function0 {

    public final int kind;

    public ResourceIconProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // With structural equality, setting a value equal to the current one by equals
                // does not invalidate readers. Each call returns a distinct state object.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                // The inbox drawable is described by one ResourceItem with an empty qualifier set,
                // pointing at inbox.xml.
                return new DrawableResource("drawable:inbox", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/inbox.xml")));
            default:
                return Unit.INSTANCE;
        }
    }
}
