/*
 * Zero-argument callback that runs the onRetry function reached through the owner's host and its
 * delegate, then returns Unit.
 */
package app.consultation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeCallback1 implements Function0 {
    public final ConsultationView owner;

    public ComposeCallback1(final ConsultationView owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.host.delegate.onRetry.invoke();
        return Unit.INSTANCE;
    }
}
