package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies video_question. Each call creates a new DrawableResource, so it never returns the same
 * object twice.
 */
public final class VideoQuestionIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:video_question", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/video_question.xml")));
    }
}
