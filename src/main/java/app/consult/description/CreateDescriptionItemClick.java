/*
 * Click action that, without logging any event, puts the screen's state holder into a Failed state
 * that carries the request id fixed when the action was built.
 */
package app.consult.description;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateDescriptionItemClick implements Function0 {
    public final int $requestId;
    public final NewConsultDescriptionScreen screen;

    public CreateDescriptionItemClick(NewConsultDescriptionScreen screen, int requestId) {
        this.screen = screen;
        this.$requestId = requestId;
    }

    @Override
    public final Object invoke() {
        DescriptionDependencies descriptionDependencies = this.screen.getDependencies();
        descriptionDependencies.getClass();
        // A new Failed value is built on each click, always with the captured id. For example, an
        // action created with requestId 3 sets Failed(3) every time.
        DescriptionStateHolder.State.Failed failed = new DescriptionStateHolder.State.Failed(this.$requestId);
        descriptionDependencies.getState().setState(failed);
        return Unit.INSTANCE;
    }
}
