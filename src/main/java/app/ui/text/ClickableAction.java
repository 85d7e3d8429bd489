package app.ui.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback. Whether onClick runs depends on the captured enabled flag, and it always
 * returns Unit.INSTANCE.
 */
public final class ClickableAction implements Function0 {
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The parameter order is onClick first, then enabled.
     */
    public ClickableAction(Function0 $onClick, boolean $enabled) {
        this.enabled = $enabled;
        this.onClick = $onClick;
    }

    @Override
    public final Object invoke() {
        if (!this.enabled) {
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
