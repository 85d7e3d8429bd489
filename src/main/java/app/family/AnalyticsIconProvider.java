package app.family;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Kind 0 gives Unit; any other kind builds a new DrawableResource each call, pairing the analytics id
 * with its single generated-resource path.
 */
public final class AnalyticsIconProvider implements Function0 {
    public final int kind;

    public AnalyticsIconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new DrawableResource("drawable:analytics",
                        SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE,
                                "composeResources/galrelor.designsystem.generated.resources/drawable/analytics.xml")));
        }
    }
}
