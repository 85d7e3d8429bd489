package app.designsystem.icons;

import app.collections.ResourceReader;
import app.resources.DrawableResource;
import app.resources.ResourcePath;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Supplies envelope_question. Each call creates a new DrawableResource, so two calls never return
 * the same object.
 */
public final class EnvelopeQuestionIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new DrawableResource("drawable:envelope_question", ResourceReader.setOf(new ResourcePath(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/envelope_question.xml")));
    }
}
