/*
 * A two-way Function1 chosen by caseId, with captured cast per case. Case 0 takes a Boolean and
 * launches SwitchToggleCoroutine in the scope of the fragment's PaymentFlowViewModel. Any other
 * caseId maps a ResultHolder to a WalletState for a q_2 sheet, or to null when the sheet is not in
 * SheetTopWallet or the result is null.
 */
package checkout;

import androidx.lifecycle.ViewModelKt;
import com.stripe.android.paymentsheet.q_2;
import coroutines.CoroutineBuilders;
import formatting.CountryFormatter;
import fr.galrelor.presentation.ixdano.checkout.NewConsultCheckoutFragment;
import payment.ResultHolder;
import payment.SelectedPaymentMethod;
import wallet.WalletState;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckoutSwitchFunction implements Function1 {
    public final int caseId;
    public final Object captured;

    public CheckoutSwitchFunction(Object obj, int i) {
        this.caseId = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                {
                    // Auto-unboxing throws NullPointerException if a null Boolean is passed.
                    boolean booleanValue = (Boolean) obj;
                    // The view model comes from the fragment's Lazy, so the first toggle may be
                    // what creates it.
                    PaymentFlowViewModel paymentFlowViewModel = (PaymentFlowViewModel) ((Lazy) ((NewConsultCheckoutFragment) captured).checkoutViewModelLazy).getValue();
                    // The coroutine runs in the view model's own scope, so its work is tied to the
                    // view model's lifetime rather than to this call.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(paymentFlowViewModel), null, new SwitchToggleCoroutine(paymentFlowViewModel, booleanValue, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultHolder result = (ResultHolder) obj;
                    q_2.a_2 sheetTopWallet = q_2.a_2.SheetTopWallet;
                    q_2 paymentSheet = (q_2) captured;
                    q_2.a_2 current = paymentSheet.I;
                    CountryFormatter details = null;
                    Object walletState = null;
                    // Results are ignored unless the sheet is currently in the SheetTopWallet state.
                    if (current != sheetTopWallet) {
                        result = null;
                    }
                    // A null result, or one dropped by the state check above, falls through with
                    // walletState still null, and null is returned.
                    if (result != null) {
                        if (result instanceof ResultHolder.Success) {
                            ResultHolder.Payload payload = ((ResultHolder.Success) result).data;
                            if (payload != null) {
                                details = payload.wallet;
                                walletState = details;
                            }
                            // Every Success yields Ready; details stays null when the payload is
                            // missing, so an empty Success gives Ready(null).
                            walletState = new WalletState.Ready(details);
                        } else if (result instanceof ResultHolder.Started) {
                            // Looks up the selection stored under the key
                            // "IN_PROGRESS_PAYMENT_SELECTION"; anything that is not a
                            // SavedSelection counts as absent.
                            SelectedPaymentMethod selection = (SelectedPaymentMethod) paymentSheet.e.a("IN_PROGRESS_PAYMENT_SELECTION");
                            SelectedPaymentMethod.SavedSelection savedSelection;
                            if (selection instanceof SelectedPaymentMethod.SavedSelection) {
                                savedSelection = (SelectedPaymentMethod.SavedSelection) selection;
                            } else {
                                savedSelection = null;
                            }
                            // Only a SavedSelection whose saved flag is true gives Ready(null). A
                            // missing selection, or one with saved false, hides the wallet.
                            walletState = savedSelection != null && savedSelection.saved ? new WalletState.Ready(null) : WalletState.Hidden.INSTANCE;
                        } else {
                            if (!(result instanceof ResultHolder.Failure)) {
                                // ResultHolder is handled as exactly Success, Started or Failure;
                                // any other subtype throws here.
                                throw new NoWhenBranchMatchedException();
                            }
                            CheckoutActionFunction info = ((ResultHolder.Failure) result).info;
                            // The Failure's info is carried into the Failed state.
                            walletState = new WalletState.Failed(info);
                        }
                    }
                    return walletState;
                }
        }
    }
}
