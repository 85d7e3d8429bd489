/*
 * Builds display text for the selected document from its name and optional detail.
 */
package app.address;

import app.ins.InsDocument;
import kotlin.jvm.functions.Function0;

public final class ResultDisplayName implements Function0 {
    public final OnboardingStateHolder owner;
    public final ScreenState state;

    public ResultDisplayName(ScreenState screenState, OnboardingStateHolder onboardingStateHolder) {
        this.state = screenState;
        this.owner = onboardingStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String concat;
        this.state.getClass();
        InsDocument insDocument = (InsDocument) this.owner.selectedDocument.getValue();
        if (insDocument == null) {
            // An empty string rather than null when nothing is selected keeps the result usable
            // directly as text.
            return "";
        }
        String str = insDocument.name;
        String str2 = insDocument.detail;
        // With name "A" and detail "B" the result is "A (B)"; with a null detail it is just "A".
        if (str2 != null) {
            concat = str + " (" + str2 + ")";
        } else {
            concat = str;
        }
        return concat;
    }
}
