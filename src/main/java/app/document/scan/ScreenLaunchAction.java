/*
 * Callback shared by two owner types, chosen by kind. Kind 0 checks the camera permission through
 * the presenter's file helper context and moves the shared upload state to one of three values.
 * Any other kind builds a header map and combines it with the headers made by a new
 * RequestHeadersFactory.
 */
package app.document.scan;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import app.collections.ChatContent;
import app.compat.app.PermissionRationale;
import app.compat.content.PermissionChecker;
import app.network.RequestHeadersFactory;
import app.payments.PaymentConstants;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;

import flow.MutableStateFlow;

public final class ScreenLaunchAction implements Function0 {

  public final int kind;
  public final ViewModel owner;

  public ScreenLaunchAction(ViewModel owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    ViewModel owner = this.owner;
    switch (kind) {
      case 0: {
        PhotoSheetViewModel screen = (PhotoSheetViewModel) owner;
        DocumentUploadPresenter presenter = screen.repository;
        // A check result of 0 counts as granted. The file helper's context is cast to Activity, so
        // it must be one, or this line throws.
        boolean granted = PermissionChecker.checkSelfPermission((Activity) presenter.fileHelper.context, "android.permission.CAMERA") == 0;
        MutableStateFlow permissionState = presenter.state.state;
        // Granted maps to PendingState. When not granted and the rationale check is true, the
        // state is CancelledState. In every other case it is UploadedState.
        if (granted) {
          permissionState.setValue(UploadState.UploadStates.PendingState.INSTANCE);
        } else if (PermissionRationale.shouldShowRequestPermissionRationale((Activity) presenter.fileHelper.context, "android.permission.CAMERA")) {
          permissionState.setValue(UploadState.UploadStates.CancelledState.INSTANCE);
        } else {
          permissionState.setValue(UploadState.UploadStates.UploadedState.INSTANCE);
        }
        return Unit.INSTANCE;
      }
      default: {
        com.stripe.android.view.g_2 viewModel = (com.stripe.android.view.g_2) owner;
        MapBuilder builder = new MapBuilder();
        String referer = viewModel.a.n;
        // Referer is added only when a value is present, so a null value leaves the map empty.
        if (referer != null) {
          builder.put("Referer", referer);
        }
        Map headers = builder.build();
        RequestHeadersFactory tempHelper = new RequestHeadersFactory(0);
        String baseUrl = PaymentConstants.baseUrl;
        // The factory's headers and the Referer map are combined by ChatContent.plus, and that
        // result is returned.
        return ChatContent.plus(tempHelper.create(), headers);
      }
    }
  }
}
