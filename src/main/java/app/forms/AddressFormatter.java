/*
 * Acts as a zero-argument function whose result depends on kind. Kind 0 builds a one-line address
 * from the AddressData in a ContactFormState, and any other kind reports whether a GenderState
 * currently holds Gender.Male. owner is only cast to FormViewModel or IdentityEditUiState and
 * dereferenced, so a null or mismatched owner fails before anything is read. The returned value
 * comes only from state.
 */
package app.forms;

import app.model.Gender;
import app.settings.GenderState;
import app.settings.IdentityEditUiState;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import util.StringConcat;

import kotlin.jvm.functions.Function0;

public final class AddressFormatter implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public AddressFormatter(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((FormViewModel) owner).getClass();
                ContactFormState s = (ContactFormState) state;
                MutableStateFlow flow = s.addressData;

                // A null AddressData or a null field becomes an empty string, so the blank checks
                // below never see null.
                AddressData current = (AddressData) flow.getValue();
                String street = current != null ? current.street : null;
                if (street == null) {
                    street = "";
                }

                AddressData current2 = (AddressData) flow.getValue();
                String postal = current2 != null ? current2.postalCode : null;
                if (postal == null) {
                    postal = "";
                }

                AddressData current3 = (AddressData) flow.getValue();
                String city = current3 != null ? current3.city : null;
                if (city == null) {
                    city = "";
                }

                // full form needs all three parts, short form only street and city
                String formatted;
                if (!StringsKt.isBlank(street) && !StringsKt.isBlank(city) && !StringsKt.isBlank(postal)) {
                    // Example: street "Main St 1", postal "12345" and city "Springfield" give
                    // "Main St 1, 12345 Springfield". With a blank postal code the result is "Main
                    // St 1, Springfield". A blank street or city gives "".
                    formatted = street + ", " + postal + " " + city;
                } else if (!StringsKt.isBlank(street) && !StringsKt.isBlank(city)) {
                    formatted = StringConcat.join(street, ", ", city);
                } else {
                    formatted = "";
                }
                return formatted;
            }
            default: {
                ((IdentityEditUiState) owner).getClass();
                // The flow value is compared by identity with Gender.Male and returned as a boxed
                // Boolean, so a null gender yields false.
                return ((GenderState) state).gender.getValue() == Gender.Male;
            }
        }
    }
}
