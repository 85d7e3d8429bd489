/*
 * Given a request UUID, looks up the time-slot loader through the fragment's view model, records
 * the id on it, and, unless the loader is in ContactFormModel.WRITE mode, launches a coroutine in
 * the loader's own context that runs TimeSlotsCollectorLambda over that loader. In WRITE mode only
 * the id is stored.
 */
package app.consultation3;

import fr.galrelor.presentation.ixdano.method.IxdaNoMethodFragment;

import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import appointment.ui.TimeSlotsCollectorLambda;
import appointment.ui.TimeSlotsLoader;

public final class ConsultationMethodHandler implements Function1 {

    public final IxdaNoMethodFragment fragment;

    public ConsultationMethodHandler(IxdaNoMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast throws ClassCastException when the argument is not a UUID.
        final UUID requestId = (UUID) p0;

        final TimeSlotsLoader loader = IxdaNoMethodFragment.Companion.viewModelOf(fragment).getSelectSlotViewModel().getPresenter();
        // The id is set before the launch, so the collector's loader already holds it when the
        // coroutine starts.
        loader.setRequestId(requestId);
        if (loader.getMode() != ContactFormModel.WRITE) {
            TimeSlotsCollectorLambda collector = new TimeSlotsCollectorLambda(loader);
            // EmptyCoroutineContext adds nothing to the loader's scope, and CoroutineStart.DEFAULT
            // schedules the collector right away.
            BuildersKt.launch(loader.getContext(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collector);
        }

        return Unit.INSTANCE;
    }
}
