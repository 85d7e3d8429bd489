/*
 * A Function0 that returns Unit for type 0. For any other type it returns a DrawableResource keyed
 * drawable:arrow_circle_left, whose single ResourcePath, built with an empty set, points at the
 * arrow_circle_left XML under the generated compose resources.
 */
package app.selmenix;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import resources.DrawableResource;
import resources.ResourcePath;

import app.collections.ResourceReader;

public final class DrawableResourceSupplier implements Function0 {
    public final int type;

    public DrawableResourceSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            default:
                // A new DrawableResource and path are built on every call; nothing is cached
                // between calls.
                return new DrawableResource("drawable:arrow_circle_left",
                        ResourceReader.singleton(new ResourcePath(EmptySet.INSTANCE,
                        "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_circle_left.xml")));
        }
    }
}
