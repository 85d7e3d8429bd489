/*
 * Wraps the captured UUID in a fresh Koin ParametersHolder on every call, for injection that takes
 * parameters.
 */
package app.settings.profile;

import org.koin.core.parameter.ParametersHolderKt;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class ProfileIdProvider implements Function0 {
    public final UUID uuid;
    
    public ProfileIdProvider(UUID uuid) {
        this.uuid = uuid;
    }
    
    @Override
    public final Object invoke() {
        return ParametersHolderKt.parametersOf(uuid);
    }
}
