/*
 * Wraps the captured String in a fresh Koin ParametersHolder each time it is invoked, for
 * parameterised injection.
 */
package app.settings.profile;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class ProfileStringProvider implements Function0 {
    public final String value;
    
    public ProfileStringProvider(String value) {
        this.value = value;
    }
    
    @Override
    public final Object invoke() {
        return ParametersHolderKt.parametersOf(value);
    }
}
