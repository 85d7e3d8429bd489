/*
 * Returns whatever the holder's state flow holds at the moment of each call, cast to the
 * practitioner UI state type, so a value of another type makes the cast throw.
 */
package app.practitioner;

import kotlin.jvm.functions.Function0;

/** Reads state slot from the live state store. */
public final class StateValueProvider implements Function0 {
    public final PractitionerInfoStateHolder source;

    public StateValueProvider(PractitionerInfoStateHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        PractitionerInfoState.PractitionerInfoUiState uiState = (PractitionerInfoState.PractitionerInfoUiState) source.getState().getStateFlow().getValue();
        return uiState;
    }
}
