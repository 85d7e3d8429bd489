package app.consult.description;

import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateDescriptionNextClick implements Function0 {
    public final NewConsultDescriptionScreen screen;

    public CreateDescriptionNextClick(NewConsultDescriptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        DescriptionDependencies descriptionDependencies = this.screen.dependencies;
        // Logged before the state moves to Submitted, so the event is recorded even if setState
        // throws.
        EventLogger.logEvent2(descriptionDependencies.analytics, "CreateDescriptionClickNext");
        descriptionDependencies.state.setState(DescriptionStateHolder.State.Submitted.INSTANCE);
        return Unit.INSTANCE;
    }
}
