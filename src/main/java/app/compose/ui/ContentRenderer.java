/*
 * Wraps sixteen form-screen values in a Function2 that Compose can call, and on each call passes
 * them unchanged to FormScreen.show together with the Composer it receives. The constructor only
 * stores its arguments in final fields, so every call renders the same captured values. Nothing is
 * recomputed between calls, and the result is always Unit.
 */
package app.compose.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final Function0 onClose;
    public final String tag;
    public final Function1 onChange;
    public final String label;
    public final Function1 onSelect;
    public final String placeholder;
    public final boolean enabled;
    public final Function1 onValidate;
    public final boolean visible;
    public final boolean readOnly;
    public final boolean required;
    public final Function0 onRetry;
    public final boolean expanded;
    public final String hint;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    /**
     * Parameters follow the field order and the order of the first sixteen arguments of
     * FormScreen.show in invoke. Many of them share a type (String, boolean, Function0,
     * Function1), so a swap between the three lists still compiles and only shows up as wrong
     * behaviour.
     */
    public ContentRenderer(Function0 onClose, String tag, Function1 onChange, String label, Function1 onSelect, String placeholder, boolean enabled, Function1 onValidate, boolean visible, boolean readOnly, boolean required, Function0 onRetry, boolean expanded, String hint, Function0 onConfirm, Function0 onCancel, int unused) {
        this.onClose = onClose;
        this.tag = tag;
        this.onChange = onChange;
        this.label = label;
        this.onSelect = onSelect;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.onValidate = onValidate;
        this.visible = visible;
        this.readOnly = readOnly;
        this.required = required;
        this.onRetry = onRetry;
        this.expanded = expanded;
        this.hint = hint;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer, or the cast throws ClassCastException; the second
        // must be a non-null Integer for the unboxing below.
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // Flags always come from updateChangedFlags(1), with 0 for the last six arguments' second
        // word; the incoming changed value is read but never passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 confirm = this.onConfirm;
        Function0 cancel = this.onCancel;
        // After the sixteen captured values come the Composer, the flags and a trailing 0.
        FormScreen.show(onClose, tag, onChange, label, onSelect, placeholder, enabled, onValidate, visible, readOnly, required, onRetry, expanded, hint, confirm, cancel, c, flags, 0);
        // Unit is returned because Function2 needs a result; the rendering happens as a side
        // effect of show.
        return Unit.INSTANCE;
    }
}
