/*
 * Runs when camera capture is requested. It sets the upload presenter's shared state flow to
 * LoadingState and then asks for the camera permission through the given launcher.
 */
package app.document.scan;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraPermissionRequest implements Function0 {

  public final PhotoSheetViewModel screen;
  public final ActivityResultLauncher<String> launcher;

  public CameraPermissionRequest(PhotoSheetViewModel screen, ActivityResultLauncher<String> launcher) {
    this.screen = screen;
    this.launcher = launcher;
  }

  @Override
  public Object invoke() {
    DocumentUploadPresenter presenter = screen.repository;
    presenter.state.state.setValue(UploadState.UploadStates.LoadingState.INSTANCE);
    // The launcher only starts the request and returns at once. The answer goes to the launcher's
    // registered callback, not back to this method.
    launcher.launch("android.permission.CAMERA", null);
    return Unit.INSTANCE;
  }
}
