/*
 * Click handler that hands a fixed string, chosen at construction, to the screen's onSelectItem
 * callback.
 */
package app.attachment.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowTextAction implements Function0 {
    public final /* synthetic */ MainScreen owner;
    public final /* synthetic */ String text;

    public ShowTextAction(MainScreen owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        Function1 onSelectItem = owner.onSelectItem;
        // The text is passed as is, so a null text reaches the callback unchanged.
        onSelectItem.invoke(text);
        return Unit.INSTANCE;
    }
}
