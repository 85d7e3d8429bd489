/*
 * Returns the search state's current query text on each call, after checking uiStates for null.
 */
package app.ui.labels;

import kotlin.jvm.functions.Function0;

public final class ValueLambda implements Function0 {
    public final SearchUiStates uiStates;
    public final SearchState state;

    public ValueLambda(SearchUiStates searchUiStates, SearchState searchState) {
        this.uiStates = searchUiStates;
        this.state = searchState;
    }

    @Override
    public final Object invoke() {
        this.uiStates.getClass();
        return (String) this.state.query.getValue();
    }
}
