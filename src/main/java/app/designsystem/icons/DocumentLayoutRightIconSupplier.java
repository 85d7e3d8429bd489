package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies document_layout_right. The key suffix and the file name share that name, so rename both
 * together.
 */
public final class DocumentLayoutRightIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:document_layout_right", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/document_layout_right.xml")));
    }
}
