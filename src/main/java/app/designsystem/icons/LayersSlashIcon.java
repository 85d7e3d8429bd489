package app.designsystem.icons;

import Ce.B_2;
import Hg.L_2;
import Hg.g_2;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Key suffix and XML file name must both read "layers_slash"; each call builds a fresh object.
 */
public final class LayersSlashIcon implements Function0 {
    @Override
    public final Object invoke() {
        return new g_2("drawable:layers_slash", B_2.b(new L_2(EmptySet.INSTANCE, "composeResources/galrelor.designsystem.generated.resources/drawable/layers_slash.xml")));
    }
}
