/*
 * Connects an Android view click to a callback. Each click invokes the function held in the
 * listener's b field, whichever view was clicked.
 */
package app.ui.input;

import android.view.View;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class PrimaryButtonClickListener implements View.OnClickListener {
    public final PrimaryButton.b_2 listener;

    public PrimaryButtonClickListener(PrimaryButton.b_2 listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int unusedConstant = PrimaryButton.o;
        this.listener.b.invoke();
    }
}
