/*
 * Captures one ConsentSheetState.Companion.ConsentBottomSheet call so that invoking it with a
 * Composer repeats that call with the same state and seven Function0 slots, passed in constructor
 * order. Only the flags change between capture and call: the Integer handed to invoke is unboxed
 * and dropped, and the stored flags are rewritten each time. Its (Composer, Integer) shape is the
 * one Compose uses for a restart lambda.
 */
package app.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final ConsentSheetState.Companion host;
    public final ConsentSheetState state;
    public final Function0 content;
    public final Function0 header;
    public final Function0 footer;
    public final Function0 body;
    public final Function0 trailing;
    public final Function0 leading;
    public final Function0 overlay;
    /**
     * Changed flags from the original call; invoke never forwards them raw.
     */
    public final int flags;

    public ContentInvoker(
            ConsentSheetState.Companion host,
            ConsentSheetState state,
            Function0 content,
            Function0 header,
            Function0 footer,
            Function0 body,
            Function0 trailing,
            Function0 leading,
            Function0 overlay,
            int flags) {
        this.host = host;
        this.state = state;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.trailing = trailing;
        this.leading = leading;
        this.overlay = overlay;
        this.flags = flags;
    }

    /**
     * composerArg must be a Composer and changedArg a non-null Integer, or the cast or unboxing
     * throws. The Integer's value has no effect on the call.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing 1 sets the lowest bit and keeps the others, so flags 6 becomes 7 and flags 7 stays
        // 7; the result then goes through updateChangedFlags.
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        host.ConsentBottomSheet(state, content, header, footer, body, trailing, leading, overlay, composer, updated);
        return Unit.INSTANCE;
    }
}
