/*
 * Binds a card-style row: the card root, leading and trailing icons, title and subtitle texts, an
 * action ImageButton and a divider. bind takes an inflated card view, fills the constructor from
 * id lookups, and then the row's content can be set through the fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import fr.galrelor.R;

public final class CardListItemBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView card;
    public final ImageButton actionButton;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    public CardListItemBinding(MaterialCardView card, ImageButton actionButton, ImageView leadingIcon, ImageView trailingIcon, TextView titleText, TextView subtitleText, View divider) {
        this.card = card;
        this.actionButton = actionButton;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return card;
    }

    public static CardListItemBinding bind(View rootView) {
        // findViewById returns null for an id it cannot find, so a missing child leaves its field
        // null rather than failing here. Only the cast of rootView can throw, with
        // ClassCastException, when the root is not a MaterialCardView.
        return new CardListItemBinding((MaterialCardView) rootView, rootView.findViewById(R.id.action_button),
                rootView.findViewById(R.id.leading_icon), rootView.findViewById(R.id.trailing_icon),
                rootView.findViewById(R.id.title_text), rootView.findViewById(R.id.subtitle_text),
                rootView.findViewById(R.id.divider));
    }

}
