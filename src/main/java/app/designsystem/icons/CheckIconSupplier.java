package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the check icon. The key "drawable:check" and the file check.xml must keep the same base
 * name.
 */
public final class CheckIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:check", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/check.xml")));
    }
}
