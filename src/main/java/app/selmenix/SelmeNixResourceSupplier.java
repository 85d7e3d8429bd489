/*
 * A Function0 that returns a fixed error message string for type 0. The message says no
 * InitializationDataSource instance was found. For any other type it returns a newly built
 * DrawableResource for drawable:arrow_right, backed by one path to the arrow_right XML in the
 * generated compose resources.
 */
package app.selmenix;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import resources.DrawableResource;
import resources.ResourcePath;

import app.collections.ResourceReader;

public final class SelmeNixResourceSupplier implements Function0 {
    public final int type;

    public SelmeNixResourceSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The message is returned, not thrown, so reporting it is left to the caller.
                return "Couldn't find an instance of InitializationDataSource. Are you instantiating SelmeNix unconditionally in your app?";
            default:
                return new DrawableResource("drawable:arrow_right",
                        ResourceReader.singleton(new ResourcePath(EmptySet.INSTANCE,
                        "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_right.xml")));
        }
    }
}
