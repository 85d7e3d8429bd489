package app.ui.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback. Whether onClick runs depends on the captured selected flag, and it always
 * returns Unit.INSTANCE.
 */
public final class ClickableAction implements Function0 {
    public final boolean selected;
    public final Function0 onClick;

    /**
     * The parameter order is onClick first, then selected.
     */
    public ClickableAction(Function0 $onClick, boolean $selected) {
        this.selected = $selected;
        this.onClick = $onClick;
    }

    @Override
    public final Object invoke() {
        if (!this.selected) {
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
