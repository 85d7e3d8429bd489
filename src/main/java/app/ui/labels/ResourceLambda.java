/*
 * Returns Unit for variant 0. Any other variant gets a new drawable resource for the illustration
 * on every call, backed by a single resource item with no qualifiers at the given compose
 * resources path.
 */
package app.ui.labels;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class ResourceLambda implements Function0 {
    public final int variant;

    public ResourceLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new DrawableResource("drawable:illustration", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/illustration.xml")));
        }
    }
}
