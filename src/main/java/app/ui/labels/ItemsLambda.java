/*
 * Turns the current search results into display items. Each item pairs a document with its label,
 * in which matches of the current query get the emphasized font span.
 */
package app.ui.labels;

import kotlin.collections.CollectionsKt;
import app.ins.InsDocument;
import app.ui.theme.FontStyle;
import ui.support.SearchHighlighter;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;


public final class ItemsLambda implements Function0 {
    public final SearchUiStates uiStates;
    public final SearchState state;

    public ItemsLambda(SearchUiStates searchUiStates, SearchState searchState) {
        this.uiStates = searchUiStates;
        this.state = searchState;
    }

    @Override
    public final Object invoke() {
        this.uiStates.getClass();
        SearchState searchState = this.state;
        Iterable iterable = (Iterable) searchState.results.getValue();
        // Presizes the list to the number of results, or to 10 when the iterable is not a
        // collection; empty results give an empty list.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (InsDocument insDocument : (Iterable<InsDocument>) iterable) {
            String detail = insDocument.detail;
            String string = insDocument.name;
            // Example: name "Oak" with detail "Main" shows as "Oak (Main)"; with a null detail it
            // shows as "Oak".
            if (detail != null) {
                String withDetail = string + " (" + detail + ")";
                if (withDetail != null) {
                    string = withDetail;
                }
            }
            arrayList.add(new SearchItem(insDocument, SearchHighlighter.highlightMatches(string, (String) searchState.query.getValue(), FontStyle.span(FontStyle.EMPHASIZED))));
        }
        return arrayList;
    }
}
