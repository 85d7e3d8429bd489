/*
 * Recomposition callback: when Compose calls it with a composer, it runs owner.EmptyState again
 * with the captured content and returns Unit.
 */
package app.consultation.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.ModalSheetScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
	public final ConsultationsScreen owner;
	public final ModalSheetScope content;
	public final int flags;

	public ComposableInvoker(ConsultationsScreen owner, ModalSheetScope content, int flags) {
		this.owner = owner;
		this.content = content;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// The stored flags are ORed with 1 before conversion, so bit 0 is always set; for example,
		// stored flags 6 become 7.
		int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		this.owner.EmptyState(this.content, composer, flags);
		return Unit.INSTANCE;
	}
}
