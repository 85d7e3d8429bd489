/*
 * Supplies the envelope_question drawable resource, creating a new DrawableResource around one
 * unqualified XML item per call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class EnvelopeQuestionIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // Fresh objects on each invoke; the id suffix envelope_question matches the file stem.
        return new DrawableResource("drawable:envelope_question", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/envelope_question.xml")));
    }
}
