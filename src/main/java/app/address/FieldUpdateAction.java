package app.address;

import C0.N0_2;
import C0.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the composer to showLayout. The Integer argument is not otherwise used.
 */
public final class FieldUpdateAction implements Function2 {
    public final AddressSheetViewModel owner;

    public FieldUpdateAction(AddressSheetViewModel addressSheetViewModel, int i) {
        this.owner = addressSheetViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        i_2 composer = (i_2) obj;
        ((Integer) obj2).getClass();
        int a = N0_2.a(1);
        this.owner.showLayout(a, composer);
        return Unit.INSTANCE;
    }
}
