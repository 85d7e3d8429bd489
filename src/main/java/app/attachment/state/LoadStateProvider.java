/*
 * Maps the shared load-state status onto the view model's screen mode by ordinal: 0 gives Loading,
 * 1 gives Loaded and 2 gives Error.
 */
package app.attachment.state;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class LoadStateProvider implements Function0 {
    public final /* synthetic */ AttachmentViewModel owner;
    public final /* synthetic */ AttachmentFlows state;

    public LoadStateProvider(AttachmentViewModel owner, AttachmentFlows state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        owner.getClass();
        Object fallback;
        // A null status fails here with NullPointerException, and reordering the Status constants
        // silently changes the mapping.
        int ordinal = ((AttachmentFlows.Status) state.loadState.getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // An ordinal above 2, for example from a constant added to Status, throws
                    // NoWhenBranchMatchedException instead of picking a mode.
                    throw new NoWhenBranchMatchedException();
                }
                fallback = AttachmentViewModel.ScreenMode.Error;
            } else {
                fallback = AttachmentViewModel.ScreenMode.Loaded;
            }
        } else {
            fallback = AttachmentViewModel.ScreenMode.Loading;
        }
        return fallback;
    }
}
