/*
 * Stores a V_2, a text string, a d_2.a_2 icon and a Function1 click handler. On invoke it passes
 * them in that order to IconRenderer.render, together with the i_2 argument and N0_2.a(1).
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import U2.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    public final V_2 viewModel;
    public final String text;
    public final d_2.a_2 icon;
    public final Function1 onClick;

    public IconContentLambda(V_2 viewModel, String text, d_2.a_2 icon, Function1 onClick, int changedFlags) {
        this.viewModel = viewModel;
        this.text = text;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // The constructor's flag argument is not stored, so the input here is the literal 1 on
        // every invocation.
        int updated = N0_2.a(1);
        V_2 viewModel = this.viewModel;
        d_2.a_2 icon = this.icon;
        Function1 onClick = this.onClick;
        IconRenderer.render(viewModel, this.text, icon, onClick, composer, updated);
        return Unit.INSTANCE;
    }
}
