/*
 * A no-argument callback that starts an OfferClickConsultJob for the captured request id in the
 * scope that o0_2.a returns for the owner. It returns Unit without waiting for the job.
 */
package app.ixdano.offer;

import androidx.lifecycle.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferLaunchAction implements Function0 {
    public final OfferFunnelViewModel owner;
    /**
     * Handed to every OfferClickConsultJob this action starts.
     */
    public final int requestId;

    public OfferLaunchAction(OfferFunnelViewModel owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke() {
        OfferFunnelViewModel owner = this.owner;
        Gf.g_2.b(o0_2.a(owner), null, new OfferClickConsultJob(owner, requestId, null), 3);
        return Unit.INSTANCE;
    }
}
