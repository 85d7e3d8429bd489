/*
 * Dismisses the dialog that was clicked, whatever button was pressed.
 */
package app.misc;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
 @Override
 public final void onClick(DialogInterface dialog, int which) {
   dialog.dismiss();
 }
}
