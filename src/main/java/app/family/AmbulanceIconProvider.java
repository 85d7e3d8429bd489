package app.family;

import helpers.CollectionHelpers;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import resources.DrawableEntry;
import resources.ResourcePath;

/**
 * Kind 0 returns Unit; any other kind returns a freshly built DrawableEntry whose id and one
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
                return new DrawableEntry("drawable:ambulance",
                        CollectionHelpers.setOf(new ResourcePath(EmptySet.INSTANCE,
                                "composeResources/galrelor.designsystem.generated.resources/drawable/ambulance.xml")));
        }
    }
}
