/*
 * Callback shared by two owner types, chosen by kind. Kind 0 puts a PhotoSheetViewModel's upload
 * state into LoadingState. Any other kind starts NextClickHandler as a coroutine in a
 * PaymentScreenViewModel's viewModelScope, so that work is cancelled when the view model is
 * cleared.
 */
package app.document.scan;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import app.payments.ui.NextClickHandler;
import app.payments.ui.PaymentScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenStateOrRefreshAction implements Function0 {

  public final int kind;
  public final ViewModel owner;

  public ScreenStateOrRefreshAction(ViewModel owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        PhotoSheetViewModel screen = (PhotoSheetViewModel) owner;
        screen.repository.state.state.setValue(UploadState.UploadStates.LoadingState.INSTANCE);
        return Unit.INSTANCE;
      }
      default: {
        PaymentScreenViewModel viewModel = (PaymentScreenViewModel) owner;
        // The launch returns at once and the handler runs later, so the caller gets Unit and never
        // sees the handler's outcome.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new NextClickHandler(viewModel, null), 3);
        return Unit.INSTANCE;
      }
    }
  }
}
