/*
 * Builds a formatted string provider that takes the selected document's type as its single
 * argument, or returns null when no document is selected.
 */
package app.address;

import app.ins.InsDocument;
import app.ui.resources.FormattedStringProvider;
import kotlin.jvm.functions.Function0;

public final class ResultLabel implements Function0 {
    public final OnboardingStateHolder owner;
    public final ScreenState state;

    public ResultLabel(ScreenState screenState, OnboardingStateHolder onboardingStateHolder) {
        this.state = screenState;
        this.owner = onboardingStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.getClass();
        InsDocument insDocument = (InsDocument) this.owner.selectedDocument.getValue();
        if (insDocument != null) {
            // Only the type is passed; the name and detail of the document are not used here.
            return new FormattedStringProvider(2132083112, new Object[]{insDocument.type});
        }
        return null;
    }
}
