/*
 * On each invoke, fetches the current object from ContactDetails, casts it to n8.m_2 and returns
 * its b field, so every call reads it afresh.
 */
package app.sheet;

import kotlin.jvm.functions.Function0;

public final class ConfigValueFunction implements Function0 {

    public final ContactDetails provider;

    public ConfigValueFunction(ContactDetails contactDetails) {
        this.provider = contactDetails;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((n8.m_2) this.provider.get()).b;
    }
}
