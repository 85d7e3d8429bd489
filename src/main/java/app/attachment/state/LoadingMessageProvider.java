/*
 * Builds the loading message as a string-resource wrapper from the shared flows. When hasName is
 * true, it is a formatted resource with the attachment name as its only argument; otherwise it is
 * a plain resource with no arguments.
 */
package app.attachment.state;

import app.ui.resources.FormattedStringProvider;
import app.ui.resources.StringResourceProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class LoadingMessageProvider implements Function0 {
    public final /* synthetic */ AttachmentViewModel owner;
    public final /* synthetic */ AttachmentFlows state;

    public LoadingMessageProvider(AttachmentViewModel owner, AttachmentFlows state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object fallback;
        owner.getClass();
        // A null hasName value fails the unboxing with NullPointerException.
        boolean hasArgs = ((Boolean) state.hasName.getValue()).booleanValue();
        AttachmentInfo info = (AttachmentInfo) state.info.getValue();
        String name = info != null ? info.name : null;
        // Missing info or a missing name becomes empty text, so the formatted branch still gets
        // exactly one argument.
        if (name == null) {
            name = "";
        }

        if (hasArgs) {
            Object[] args = new Object[]{name};
            fallback = new FormattedStringProvider(2132083769, args);
        } else {
            if (hasArgs) throw new NoWhenBranchMatchedException();
            fallback = new StringResourceProvider(2132083768);
        }
        return fallback;
    }
}
