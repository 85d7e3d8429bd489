package app.consultation.socialsecurity;

import core.support.ChangedFlags;
import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for ssnContent. Only the captured mask matters; the incoming flags are
 * ignored.
 */
public final class IntContentLambda implements Function2 {
    public final SsnFunnelViewModel viewModel;
    public final int changed;

    public IntContentLambda(SsnFunnelViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerImpl = (Composer) composer;
        ((Integer) flags).intValue();
        // ssnContent takes the flags first and the composer second, the reverse of title and
        // topBar.
        this.viewModel.ssnContent(ChangedFlags.updateChangedFlags(this.changed | 1), composerImpl);
        return Unit.INSTANCE;
    }
}
