/*
 * Compose lambda that calls InsuranceListHolder.ListEntry with the captured repository and
 * modifier and the caller's Composer.
 */
package compose.bridge;

import androidx.compose.ui.Modifier;

import core.support.ChangedFlags;
import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableEntryInvoker implements Function2 {
    public final InsuranceRepository repository;
    public final Modifier modifier;

    /**
     * The int argument is discarded, so the flags passed on never depend on it.
     */
    public ComposableEntryInvoker(InsuranceRepository insuranceRepository, Modifier modifier, int i) {
        this.repository = insuranceRepository;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The flags always come from flagsOf(1), whatever the caller passes; the second invoke
        // argument is unused.
        InsuranceListHolder.ListEntry(this.repository, this.modifier, composer, ChangedFlags.flagsOf(1));
        return Unit.INSTANCE;
    }
}
