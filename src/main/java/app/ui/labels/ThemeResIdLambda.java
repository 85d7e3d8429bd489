/*
 * Picks one of two string resources from the search state's enabled flag and builds a new
 * StringResource on each call.
 */
package app.ui.labels;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import resources.StringResource;

public final class ThemeResIdLambda implements Function0 {
    public final SearchUiStates uiStates;
    public final SearchState state;

    public ThemeResIdLambda(SearchUiStates searchUiStates, SearchState searchState) {
        this.uiStates = searchUiStates;
        this.state = searchState;
    }

    @Override
    public final Object invoke() {
        this.uiStates.getClass();
        SearchState searchState = this.state;
        // Unboxing fails with NullPointerException if the enabled state holds null.
        boolean enabled = ((Boolean) searchState.enabled.getValue()).booleanValue();
        // raw string resource ids
        if (enabled) {
            return new StringResource(2132083161);
        }
        if (enabled) {
            throw new NoWhenBranchMatchedException();
        }
        // Reached whenever enabled is false.
        return new StringResource(2132083162);
    }
}
