/*
 * Triggers store.retry on the owning SettingsViewModel and returns Unit. A null owner or store
 * throws NullPointerException.
 */
package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryLambda implements Function0 {
    public final SettingsViewModel owner;

    public RetryLambda(SettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.store.retry();
        return Unit.INSTANCE;
    }
}
