/*
 * Composable lambda that holds the arguments of one FileNameCell call and issues that call again
 * on every invoke with a Composer.
 */
package app.sheet2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Replays FileNameCell with the held title, modifier and content.
 */
public final class TitledContentLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final Function0 content;
    /**
     * Passed unchanged as FileNameCell's final argument, separate from the changed flags.
     */
    public final int flags;

    public TitledContentLambda(String title, Modifier modifier, Function0 content, int changed, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Changed flags are always updateChangedFlags(1), so only flags varies between instances.
        // content is handed over as a callback and not run here.
        FileNameCellKt.FileNameCell(this.title, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }
}
