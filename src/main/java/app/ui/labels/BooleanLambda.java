/*
 * Reads the current loading flag from the search state on each call.
 */
package app.ui.labels;

import kotlin.jvm.functions.Function0;

public final class BooleanLambda implements Function0 {
    public final SearchUiStates uiStates;
    public final SearchState state;

    public BooleanLambda(SearchUiStates searchUiStates, SearchState searchState) {
        this.uiStates = searchUiStates;
        this.state = searchState;
    }

    @Override
    public final Object invoke() {
        // Fails fast with NullPointerException when uiStates is null.
        this.uiStates.getClass();
        return (Boolean) this.state.loading.getValue();
    }
}
