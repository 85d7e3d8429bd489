/*
 * Compares two country entries by name with the supplied collator and returns its negative, zero
 * or positive result boxed as an Integer.
 */
package app.sorting;

import java.text.Collator;
import kotlin.jvm.functions.Function2;

public final class AccountComparator implements Function2 {
    public final Collator collator;

    public AccountComparator(Collator collator) {
        this.collator = collator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(this.collator.compare(((CountryEntry) obj).name, ((CountryEntry) obj2).name));
    }
}
