/*
 * Produces one of two values depending on kind. Kind 0 gives an optional message resource for a
 * failed login. Every other kind gives a map of the payment details held by a ConfigHolder, keyed
 * by ConfigKey. The source object must match the kind, since each branch casts it.
 */
package app.login;

import kotlin.collections.MapsKt;
import app.config.ConfigHolder;
import app.countrypicker.ConfigKey;
import app.paymentsheet.callbacks.BillingAddress;
import app.paymentsheet.callbacks.PaymentDetails;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ErrorMessageProvider implements Function0 {
    public final int kind;
    public final Object source;

    public ErrorMessageProvider(Object object, int n) {
        this.kind = n;
        this.source = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LoginStateHolder loginStateHolder = (LoginStateHolder) this.source;
                boolean bl = ((Boolean) loginStateHolder.events.invalidLoginAttempt.getValue()).booleanValue();
                // Returns the fixed Integer resource when invalidLoginAttempt is true and null
                // otherwise, so callers show nothing when there is no error. A null flag would
                // throw on unboxing.
                return bl ? Integer.valueOf(2132083198) : null;
            }
        }
        // Any kind other than 0 falls through to here. LinkedHashMap keeps insertion order, so
        // entries come out as added: first name, last name, phone, then the address parts.
        Map map = new LinkedHashMap();
        ConfigHolder state = (ConfigHolder) this.source;
        // When the flag is off or there are no details, nothing is added and an empty map is
        // returned.
        if (state.flags.enabled) {
            PaymentDetails paymentDetails = state.details;
            if (paymentDetails != null) {
                String string = paymentDetails.firstName;
                if (string != null) {
                    map.put(ConfigKey.FIRST_NAME, string);
                }
                String string2 = paymentDetails.lastName;
                if (string2 != null) {
                    map.put(ConfigKey.LAST_NAME, string2);
                }
                String string3 = paymentDetails.phone;
                if (string3 != null) {
                    map.put(ConfigKey.PHONE, string3);
                }
                BillingAddress address = paymentDetails.address;
                // Each field is added only when non-null, so an address with just a city and a
                // country yields two address entries, and a null address adds none.
                if (address != null) {
                    String street = address.street;
                    if (street != null) {
                        map.put(ConfigKey.STREET, street);
                    }
                }
                if (address != null) {
                    String city = address.city;
                    if (city != null) {
                        map.put(ConfigKey.CITY, city);
                    }
                }
                if (address != null) {
                    String postalCode = address.postalCode;
                    if (postalCode != null) {
                        map.put(ConfigKey.POSTAL_CODE, postalCode);
                    }
                }
                if (address != null) {
                    String country = address.country;
                    if (country != null) {
                        map.put(ConfigKey.COUNTRY, country);
                    }
                }
                if (address != null) {
                    String region = address.region;
                    if (region != null) {
                        map.put(ConfigKey.REGION, region);
                    }
                }
                if (address != null) {
                    String string4 = address.complement;
                    if (string4 != null) {
                        map.put(ConfigKey.COMPLEMENT, string4);
                    }
                }
            }
        }
        // toMap returns a copy typed as a read-only Map, so later changes to the local map do not
        // reach callers.
        return MapsKt.toMap(map);
    }
}
