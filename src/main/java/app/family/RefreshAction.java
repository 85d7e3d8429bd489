/*
 * Each invocation calls goBack on the owning SettingsViewModel's navigator once and returns Unit.
 */
package app.family;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final SettingsViewModel owner;

    public RefreshAction(SettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.navigator.goBack();
        return Unit.INSTANCE;
    }
}
