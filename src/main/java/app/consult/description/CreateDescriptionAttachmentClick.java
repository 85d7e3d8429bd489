/*
 * Click action for adding an attachment on the description screen. It logs an analytics event,
 * then sets the screen's state holder to Saving.
 */
package app.consult.description;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateDescriptionAttachmentClick implements Function0 {
    public final NewConsultDescriptionScreen screen;

    public CreateDescriptionAttachmentClick(NewConsultDescriptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        // Dependencies are fetched on each click rather than at construction, so the action uses
        // whatever the screen holds at click time.
        DescriptionDependencies descriptionDependencies = this.screen.getDependencies();
        descriptionDependencies.getAnalytics().logEvent("CreateDescriptionClickAttachment");
        descriptionDependencies.getState().setState(DescriptionStateHolder.State.Saving.INSTANCE);
        return Unit.INSTANCE;
    }
}
