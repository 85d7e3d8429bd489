/*
 * Asks the owning SettingsViewModel's store to retry and returns Unit, behaving the same as
 * RetryLambda.
 */
package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshLambda implements Function0 {
    public final SettingsViewModel owner;

    public RefreshLambda(SettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.store.retry();
        return Unit.INSTANCE;
    }
}
