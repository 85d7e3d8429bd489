/*
 * Compose restart lambda that reruns MainScreen.drawActionButton with the text and changed flags
 * captured when it was built.
 */
package app.attachment.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStateLambda implements Function2 {
    public final /* synthetic */ MainScreen owner;
    public final /* synthetic */ String text;
    public final /* synthetic */ int flags;

    public TextStateLambda(MainScreen owner, String text, int flags) {
        this.owner = owner;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The lowest bit is set on the saved flags before they go through updateChangedFlags. For
        // example, saved flags of 6 give an input of 7, and saved flags of 1 stay 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        String text = this.text;
        owner.drawActionButton(text, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
