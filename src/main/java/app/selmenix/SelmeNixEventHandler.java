/*
 * A Function2 with two modes, fixed by which constructor is used. The h_2 constructor sets type 0,
 * where the first argument is a CountryFormatter and the second a Boolean; both are wrapped in a
 * d_2.p_2 and passed to the host's o. The listener constructor sets type 1, which casts the first
 * argument to Composer and calls InfoDetailsContent.showSummary for the stored listener. Both
 * modes return Unit.
 */
package app.selmenix;

import app.compose.callbacks.InfoDetailsContent;

import app.ins.BankAccountCallbacks;

import core.support.ChangedFlags;
import core.support.Composer;

import formatting.CountryFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelmeNixEventHandler implements Function2 {
    public final int type;
    public final Object target;

    public SelmeNixEventHandler(BankAccountCallbacks.Listener listener, int i) {
        this.type = 1;
        this.target = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                CountryFormatter b = (CountryFormatter) obj;
                // The second argument must be a non-null Boolean, because unboxing a null throws
                // NullPointerException.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                com.stripe.android.customersheet.d_2.p_2 p_2 = new com.stripe.android.customersheet.d_2.p_2(b,
                        booleanValue);
                ((com.stripe.android.customersheet.h_2) this.target).o(p_2);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags given to showSummary come from ChangedFlags.update(1).
                int flags = ChangedFlags.update(1);
                InfoDetailsContent.showSummary((BankAccountCallbacks.Listener) this.target, composer, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets type 0, so invoke expects a CountryFormatter and a Boolean.
     */
    public SelmeNixEventHandler(com.stripe.android.customersheet.h_2 contentViewModel) {
        type = 0;
        target = contentViewModel;
    }
}
