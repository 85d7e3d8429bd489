package app.di3;

import java.lang.annotation.Annotation;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class CapitalizationSupplier implements Function0 {
    public final int classId;

    public CapitalizationSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // Four names and four null annotation slots go with
                // TextContentUpdateLambda.values(); keep their count equal. Other classIds return
                // the heart_medical drawable.
                return cg.z_2.a("com.stripe.android.ui.core.elements.Capitalization", TextContentUpdateLambda.values(), new String[]{"none", "characters", "words", "sentences"}, new Annotation[][]{null, null, null, null});
            default:
                return new Hg.g_2("drawable:heart_medical",
                        Ce.B_2.b(new Hg.L_2(EmptySet.INSTANCE,
                        "composeResources/acmeclinic.designsystem.generated.resources/drawable/heart_medical.xml")));
        }
    }
}
