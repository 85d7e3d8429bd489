/*
 * A Function0 whose $r8$classId picks one of three actions. Id 0 reports whether the contact form
 * has a profileStatus. Id 1 reports whether any of five identity error flags is true. Any other id
 * passes a captured CountryItem to a captured Function1 and returns Unit.
 */
package app.forms;

import app.countrypicker.CountryItem;
import app.settings.GenderState;
import app.settings.IdentityEditUiState;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValidityCombiner implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ ValidityCombiner(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.$r8$classId) {
            case 0:
                ((FormViewModel) this.f$0).getClass();
                // Any non-null status counts, whichever ProfileStatus constant it is.
                if (((ContactFormState) this.f$1).profileStatus.getValue() != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                ((IdentityEditUiState) this.f$0).getClass();
                GenderState genderState = (GenderState) this.f$1;
                // The slots follow the same order PhoneCodeProvider checks, but here only the
                // presence of a true flag matters, not which one it is.
                Object[] boolArr = new Boolean[5];
                boolArr[0] = genderState.firstNameError.getValue();
                boolArr[1] = genderState.lastNameError.getValue();
                boolArr[2] = genderState.birthDateError.getValue();
                boolArr[3] = genderState.birthPlaceError.getValue();
                boolArr[4] = genderState.extraError.getValue();
                // The array is handed to Ce.i_2.h, and its result is walked as an Iterable of
                // Boolean.
                Iterable list = (Iterable) Ce.i_2.h(boolArr);
                // true as soon as any of the error flags is set
                if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // A null element throws NullPointerException when it is unboxed.
                        if (((Boolean) it.next()).booleanValue()) {
                            z = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
            // For ids of 2 or more, f$0 must be a Function1 and f$1 a CountryItem; the function's
            // own return value is dropped.
            default:
                ((Function1) this.f$0).invoke((CountryItem) this.f$1);
                return Unit.INSTANCE;
        }
    }
}
