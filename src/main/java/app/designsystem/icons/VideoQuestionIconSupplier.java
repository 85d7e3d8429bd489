/*
 * Supplies the video_question drawable resource as a new DrawableResource constructed on every
 * invoke call.
 */
package app.designsystem.icons;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class VideoQuestionIconSupplier implements Function0 {
    @Override
    public final Object invoke() {
        // One ResourceItem with no qualifiers; id suffix and file stem are both video_question.
        return new DrawableResource("drawable:video_question", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/video_question.xml")));
    }
}
