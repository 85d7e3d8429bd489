package app.countrypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelInvoker implements Function2 {
    public final String text;
    public final androidx.compose.ui.d_2.a_2 style;

    public final int changedFlags;


    /**
     * The constructor takes flags, style, text, and the LabelContent call takes flags, composer,
     * style, text.
     */
    public LabelInvoker(int changedFlags, androidx.compose.ui.d_2.a_2 style, String text) {
        this.text = text;
        this.style = style;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        C0.i_2 composer = (C0.i_2) p1;
        ((Integer) p2).getClass();

        // The flags come first here, before the composer, unlike the other invokers.
        TitleComposables.LabelContent(C0.N0_2.a(this.changedFlags | 1), composer, this.style, this.text);
        return Unit.INSTANCE;
    }
}
