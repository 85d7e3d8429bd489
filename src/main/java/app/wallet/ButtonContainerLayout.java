/*
 * A LinearLayout with no behaviour of its own, built through the context-and-attributes
 * constructor used when a layout is inflated from XML.
 */
package app.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class ButtonContainerLayout extends LinearLayout {
    public ButtonContainerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
