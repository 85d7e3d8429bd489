/*
 * A click action for one search result row. It reads the current result list from the search state
 * and, using the stored index, sets the state that leads either to the partner found at that index
 * or to the not-found path.
 */
package partner.search.ui;

import java.util.List;

import app.api.dto.PersonNameDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SearchItemSelector implements Function0 {
    public final PartnerSearchViewModel2 viewModel;
    public final int index;

    public SearchItemSelector(PartnerSearchViewModel2 viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        PartnerSearchState state = viewModel.controller.state;
        KProperty<Object>[] props = PartnerSearchState.$$delegatedProperties;
        // Delegated property 2 is the result list, 3 the not-found flag and 4 the found partner,
        // as the getValue and setValue calls below use them.
        KProperty<Object> resultProp = props[2];
        List results = (List) state.resultProperty.getValue(state, resultProp);

        // An index past the results means the partner was not found.
        if (index < results.size()) {
            // The list is read a second time for the lookup. An index below zero passes the check
            // above, so get then throws IndexOutOfBoundsException.
            PersonNameDto person = (PersonNameDto) ((List) state.resultProperty.getValue(state, props[2])).get(index);
            state.navigateToPartnerFoundProperty.setValue(person, props[4]);
        } else {
            // For example, with two results, index 2 sets the not-found flag to true, while index
            // 1 sets the second person as found.
            state.navigateToPartnerNotFoundProperty.setValue(Boolean.TRUE, props[3]);
        }
        return Unit.INSTANCE;
    }
}
