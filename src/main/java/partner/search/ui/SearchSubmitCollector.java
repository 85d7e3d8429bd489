/*
 * A Function2 that Compose can call, which passes one captured PartnerSearchItem and a captured
 * onSubmit callback, with the Composer it receives, to the view model's resultItem.
 */
package partner.search.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchSubmitCollector implements Function2 {
    public final PartnerSearchViewModel2 viewModel;
    public final PartnerSearchItem state;
    public final Function0 onSubmit;

    public SearchSubmitCollector(PartnerSearchViewModel2 viewModel, PartnerSearchItem state, Function0 onSubmit, int unused) {
        this.viewModel = viewModel;
        this.state = state;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        int flags = ChangedFlags.changedFlags(1);
        PartnerSearchItem item = this.state;
        Function0 submit = this.onSubmit;
        // resultItem takes the item, the callback, the Composer and then the flags. The same item
        // and callback objects go out on every call, because they are fixed at construction.
        viewModel.resultItem(item, submit, c, flags);
        return Unit.INSTANCE;
    }
}
