/*
 * Holds a MaterialCardView together with a MaterialButton and a label TextView, all set through
 * the constructor. getRoot returns the card, so a parent attaches the card rather than the button.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardButtonBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView card;
    public final MaterialButton button;
    public final TextView labelText;

    public CardButtonBinding(MaterialCardView card, MaterialButton button, TextView labelText) {
        this.card = card;
        this.button = button;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return card;
    }

}
