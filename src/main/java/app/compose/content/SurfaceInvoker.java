/*
 * Replays a FieldComponents.SurfaceContent call with a stored colour, text style and content when
 * invoked as a Function2 of a composer and an int.
 */
package app.compose.content;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import text.platform.S_2;

public final class SurfaceInvoker implements Function2 {
    public final long color;
    public final S_2 textStyle;

    public final Function2 content;

    public final int changedFlags;
    public final int flags;

    public SurfaceInvoker(long color, S_2 textStyle, Function2 content, int changedFlags,
                   int flags) {
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object intFlags) {
        C0.i_2 composer = (C0.i_2) composerObj;
        ((Integer) intFlags).intValue();
        // This local shadows the field of the same name, which is why the call below reads
        // this.flags; without the qualifier the computed value would be passed twice.
        int flags = N0_2.a(this.changedFlags | 1);

        FieldComponents.SurfaceContent(
                color, textStyle, content, composer, flags, this.flags);
        return Unit.INSTANCE;
    }
}
