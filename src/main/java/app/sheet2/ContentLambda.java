/*
 * Composable lambda that holds one FieldGroupParams and, on each invoke with a Composer, emits the
 * advanced filters section for it and returns Unit.
 */
package app.sheet2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays SettingsSection.AdvancedFiltersSection for the held FieldGroupParams.
 */
public final class ContentLambda implements Function2 {
    public final FieldGroupParams content;

    public ContentLambda(FieldGroupParams content, int changed) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Changed flags are always the constant 1 run through updateChangedFlags. changedArg is
        // only unboxed, so it must be a non-null Integer.
        SettingsSection.INSTANCE.AdvancedFiltersSection(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
