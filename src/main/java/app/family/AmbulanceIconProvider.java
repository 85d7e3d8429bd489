package app.family;

import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Kind 0 returns Unit; any other kind returns a freshly built DrawableResource whose id and one
 * generated-resource path both name ambulance.
 */
public final class AmbulanceIconProvider implements Function0 {
    public final int kind;

    public AmbulanceIconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new DrawableResource("drawable:ambulance",
                        SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE,
                                "composeResources/galrelor.designsystem.generated.resources/drawable/ambulance.xml")));
        }
    }
}
