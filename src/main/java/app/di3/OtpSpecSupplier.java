/*
 * Supplies, according to the classId given at construction, either a kotlinx.serialization
 * serializer for the OTPSpec singleton or a Compose resources DrawableResource. A fresh object
 * comes back from every invoke.
 */
package app.di3;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

import com.stripe.android.ui.core.elements.OTPSpec;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class OtpSpecSupplier implements Function0 {
    public final int classId;

    public OtpSpecSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Case 0 pairs the OTPSpec class name with OTPSpec.INSTANCE and an empty
        // annotation array; any other classId yields the headphones_alt drawable.
        switch (classId) {
            case 0:
                // ObjectSerializer writes the object as an empty structure and hands back this
                // same OTPSpec.INSTANCE on decode, so no fields are read or written.
                return new ObjectSerializer<>("com.stripe.android.ui.core.elements.OTPSpec", OTPSpec.INSTANCE, new Annotation[0]);
            default:
                // The set passed to DrawableResource holds exactly one ResourceItem with the
                // generated headphones_alt.xml path.
                return new DrawableResource("drawable:headphones_alt",
                        SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE,
                        "composeResources/acmeclinic.designsystem.generated.resources/drawable/headphones_alt.xml")));
        }
    }
}
