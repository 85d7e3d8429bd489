/*
 * A Function1 that casts its argument to CountryFormatter, wraps it in a d_2.j_2 and passes that
 * to the host's o, then returns Unit.
 */
package app.selmenix;

import formatting.CountryFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelmeNixSelectionForwarder implements Function1 {
    public final com.stripe.android.customersheet.h_2 host;

    public SelmeNixSelectionForwarder(com.stripe.android.customersheet.h_2 host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object countryFormatter) {
        // An argument of another type throws ClassCastException; a null passes the cast and goes
        // into the j_2.
        CountryFormatter params0 = (CountryFormatter) countryFormatter;
        com.stripe.android.customersheet.d_2.j_2 action = new com.stripe.android.customersheet.d_2.j_2(params0);
        host.o(action);
        return Unit.INSTANCE;
    }
}
