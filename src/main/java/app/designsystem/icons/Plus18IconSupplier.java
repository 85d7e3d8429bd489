package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies _18_plus. The leading underscore is part of both the key and the file name, so keep
 * them matching.
 */
public final class Plus18IconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:_18_plus", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/_18_plus.xml")));
    }
}
