package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

/** An Android string resource as a composable text (`@Composable () -> String`), read where it is shown. */
public final class StringResource implements Function2<Composer, Integer, String> {
    public final int id;

    public StringResource(int id) {
        this.id = id;
    }

    @Override
    public String invoke(Composer composer, Integer changed) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
