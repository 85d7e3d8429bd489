/*
 * Composable lambda that renders ButtonComponents.IconButton with the held Painter and two float
 * dimensions, returning Unit.
 */
package app.sheet2;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedBoxLambda implements Function2 {
    /**
     * A Painter, passed as IconButton's first argument.
     */
    public final Painter padding;
    public final float width;
    public final float height;

    public SizedBoxLambda(Painter padding, float width, float height, int changed) {
        this.padding = padding;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // width and height follow in that order. The changed flags are updateChangedFlags(1), and
        // the last argument is always 0.
        ButtonComponents.INSTANCE.IconButton(this.padding, this.width, this.height, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
