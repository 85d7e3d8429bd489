package app.designsystem.icons;

import C0.p1_2;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CaretRightIcon implements Function0 {
    public final int variant;

    public CaretRightIcon(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 yields the caret_right drawable; any other value returns p1_2.f applied
        // to Boolean.FALSE, called anew each time.
        switch (this.variant) {
            case 0:
                return new DrawableResource("drawable:caret_right", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/caret_right.xml")));
            default:
                return p1_2.f(Boolean.FALSE);
        }
    }
}
