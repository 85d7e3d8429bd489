package app.designsystem.icons;

import Ce.B_2;
import Hg.L_2;
import Hg.g_2;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Key suffix and XML file name must both read "club"; each call builds a fresh object.
 */
public final class ClubIcon implements Function0 {
    @Override
    public final Object invoke() {
        return new g_2("drawable:club", B_2.b(new L_2(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/club.xml")));
    }
}
