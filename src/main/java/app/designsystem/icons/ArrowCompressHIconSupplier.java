package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies arrow_compress_h. The class name drops the underscore, but the key and the file name
 * keep it.
 */
public final class ArrowCompressHIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:arrow_compress_h", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/arrow_compress_h.xml")));
    }
}
