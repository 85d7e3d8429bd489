package app.consultation3;

import U2.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountryPickerCallback implements Function0 {
    public final V_2 view;

    public CountryPickerCallback(V_2 view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The target string is fixed here and not passed in.
        U2.q_2.t(view, "CountryPicker", null, 6);
        return Unit.INSTANCE;
    }
}
