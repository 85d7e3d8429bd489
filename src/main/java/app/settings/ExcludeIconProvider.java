package app.settings;

import C0.p1_2;

import Ce.B_2;

import Hg.L_2;
import Hg.g_2;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class ExcludeIconProvider implements Function0 {
    public final int variant;

    public ExcludeIconProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 or 1 falls through to the exclude icon. The resource key and
        // path must match the generated file.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return p1_2.f(Boolean.FALSE);
            default:
                return new g_2("drawable:exclude", B_2.b(new L_2(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/exclude.xml")));
        }
    }
}
