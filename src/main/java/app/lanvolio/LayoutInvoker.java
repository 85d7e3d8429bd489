package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.j2_2;

/**
 * Replays ClickRequestAction.composeClickRequest with host, layoutInfo and content on each invoke.
 */
public final class LayoutInvoker implements Function2 {
    public final Modifier.Companion host;
    public final j2_2 layoutInfo;
    public final b_2 content;

    public LayoutInvoker(Modifier.Companion host, j2_2 layoutInfo, b_2 content, int flags) {
        this.host = host;
        this.layoutInfo = layoutInfo;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // The constant 385 is always passed, whatever Integer arrives.
        int updated = N0_2.a(385);
        ClickRequestAction.composeClickRequest(host, layoutInfo, content, composer, updated);
        return Unit.INSTANCE;
    }
}
