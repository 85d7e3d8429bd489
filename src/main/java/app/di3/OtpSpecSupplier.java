package app.di3;

import java.lang.annotation.Annotation;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class OtpSpecSupplier implements Function0 {
    public final int classId;

    public OtpSpecSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Case 0 pairs the OTPSpec class name with OtpSpecSerializer.INSTANCE and an empty
        // annotation array; any other classId yields the headphones_alt drawable.
        switch (classId) {
            case 0:
                return new cg.c0_2<>("com.stripe.android.ui.core.elements.OTPSpec", OtpSpecSerializer.INSTANCE, new Annotation[0]);
            default:
                return new Hg.g_2("drawable:headphones_alt",
                        Ce.B_2.b(new Hg.L_2(EmptySet.INSTANCE,
                        "composeResources/acmeclinic.designsystem.generated.resources/drawable/headphones_alt.xml")));
        }
    }
}
