package app.designsystem.icons;

import Ce.B_2;
import Hg.L_2;
import Hg.g_2;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Key suffix and XML file name must both read "clipboard_alt"; each call builds a fresh object.
 */
public final class ClipboardAltIcon implements Function0 {
    @Override
    public final Object invoke() {
        return new g_2("drawable:clipboard_alt", B_2.b(new L_2(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/clipboard_alt.xml")));
    }
}
