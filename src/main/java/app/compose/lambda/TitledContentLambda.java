/*
 * Holds a title string, a modifier, a ContactDetails value and two flag words. On invoke it
 * forwards them to BankAccountContent.render.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    public final String title;
    public final d_2 modifier;
    public final ContactDetails items;
    public final int changedFlagsA;
    public final int changedFlagsB;

    public TitledContentLambda(String title, d_2 modifier, ContactDetails items, int changedFlagsA, int changedFlagsB) {
        this.title = title;
        this.modifier = modifier;
        this.items = items;
        this.changedFlagsA = changedFlagsA;
        this.changedFlagsB = changedFlagsB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // Only changedFlagsA has bit 0 set and goes through N0_2.a (6 becomes 7). changedFlagsB is
        // passed last, as stored, after the i_2 argument and the derived flags.
        int updated = N0_2.a(changedFlagsA | 1);
        ContactDetails items = this.items;
        int changedFlagsB = this.changedFlagsB;
        BankAccountContent.render(title, modifier, items, composer, updated, changedFlagsB);
        return Unit.INSTANCE;
    }
}
