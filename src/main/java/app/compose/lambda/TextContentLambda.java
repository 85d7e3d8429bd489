/*
 * Stores a string and, when invoked with an i_2, passes it with the i_2 argument and N0_2.a(1) to
 * ScreenContent.textContent. The constructor's flag argument is not kept.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final String text;

    public TextContentLambda(String text, int changedFlags) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        int updated = N0_2.a(1);
        ScreenContent.textContent(text, composer, updated);
        return Unit.INSTANCE;
    }
}
