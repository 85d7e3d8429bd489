package app.designsystem.icons;

import Ce.B_2;
import Hg.L_2;
import Hg.g_2;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Key suffix and XML file name must both read "align_center_justify"; each call builds a fresh
 * object.
 */
public final class AlignCenterJustifyIcon implements Function0 {
    @Override
    public final Object invoke() {
        return new g_2("drawable:align_center_justify", B_2.b(new L_2(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/align_center_justify.xml")));
    }
}
