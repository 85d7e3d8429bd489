/*
 * Click action for the next button. It logs an analytics event and then moves the screen's state
 * holder to Submitted.
 */
package app.consult.description;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateDescriptionNextClick implements Function0 {
    public final NewConsultDescriptionScreen screen;

    public CreateDescriptionNextClick(NewConsultDescriptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        DescriptionDependencies descriptionDependencies = this.screen.getDependencies();
        descriptionDependencies.getAnalytics().logEvent("CreateDescriptionClickNext");
        // Submitted is a single shared instance, so repeated clicks set the same state again and
        // log one event each.
        descriptionDependencies.getState().setState(DescriptionStateHolder.State.Submitted.INSTANCE);
        return Unit.INSTANCE;
    }
}
