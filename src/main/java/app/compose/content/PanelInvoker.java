/*
 * Defers a call to the card's render method until it is invoked with a composer. Until then it
 * keeps the handler, the tint and onTint longs, the renderer, the enabled flag and the cta
 * content.
 */
package app.compose.content;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelInvoker implements Function2 {
    public final SettingsPatientDto card;
    public final ClickListener handler;
    public final long tint;
    public final long onTint;
    public final SettingsRenderer scanner;
    public final boolean enabled;
    public final K0.b_2 cta;

    public PanelInvoker(SettingsPatientDto card, ClickListener handler, long tint, long onTint,
                 SettingsRenderer scanner, boolean enabled, K0.b_2 cta, int arity) {
        this.card = card; this.handler = handler; this.tint = tint; this.onTint = onTint;
        this.scanner = scanner; this.enabled = enabled; this.cta = cta;
    }

    @Override
    public final Object invoke(Object c, Object mask) {
        C0.i_2 composer = (C0.i_2) c;
        ((Integer) mask).intValue();
        // The flags come from N0_2.a applied to a fixed constant, so they are the same on every
        // call.
        int $changed = N0_2.a(1769473);
        card.render(handler, tint, onTint, scanner, enabled, cta, composer, $changed);
        return Unit.INSTANCE;
    }
}
