/*
 * Dialog click handler that ignores every click, for a button that needs a listener but no action.
 */
package app.address.location;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
