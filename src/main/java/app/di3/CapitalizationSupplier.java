/*
 * Produces, depending on the classId fixed at construction, either a kotlinx.serialization enum
 * serializer for the Capitalization enum or a Compose resources DrawableResource for a generated
 * vector file. Each invoke builds a new object, so two calls never share a result.
 */
package app.di3;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.EnumsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import com.stripe.android.ui.core.elements.Capitalization;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class CapitalizationSupplier implements Function0 {
    /**
     * Only 0 picks the serializer; every other value, negatives included, falls to the default
     * branch.
     */
    public final int classId;

    public CapitalizationSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // Four names and four null annotation slots go with
                // Capitalization.values(); keep their count equal. Other classIds return
                // the heart_medical drawable.
                return EnumsKt.createMarkedEnumSerializer("com.stripe.android.ui.core.elements.Capitalization", Capitalization.values(), new String[]{"none", "characters", "words", "sentences"}, new Annotation[][]{null, null, null, null});
            default:
                // The set handed to DrawableResource holds exactly one ResourceItem, built from
                // EmptySet and the generated heart_medical.xml path.
                return new DrawableResource("drawable:heart_medical",
                        SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/acmeclinic.designsystem.generated.resources/drawable/heart_medical.xml")));
        }
    }
}
