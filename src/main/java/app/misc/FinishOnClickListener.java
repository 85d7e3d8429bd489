/*
 * Finishes the financial connections sheet activity when any dialog button is pressed; this
 * listener neither dismisses the dialog nor checks which button it was.
 */
package app.misc;

import android.content.DialogInterface;

import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
 public final FinancialConnectionsSheetLiteActivity activity;
 public FinishOnClickListener(FinancialConnectionsSheetLiteActivity activity) { this.activity = activity; }
 @Override
 public final void onClick(DialogInterface dialog, int which) {
   this.activity.finish();
 }
}
