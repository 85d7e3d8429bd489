/*
 * Starts a document pick. It sets the upload presenter's shared state flow to LoadingState and
 * then launches the given launcher with a MIME type filter.
 */
package app.document.scan;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilePickerLaunch implements Function0 {

  public final PhotoSheetViewModel screen;
  public final ActivityResultLauncher<String[]> launcher;

  public FilePickerLaunch(PhotoSheetViewModel screen, ActivityResultLauncher<String[]> launcher) {
    this.screen = screen;
    this.launcher = launcher;
  }

  @Override
  public Object invoke() {
    DocumentUploadPresenter presenter = screen.repository;
    presenter.state.state.setValue(UploadState.UploadStates.LoadingState.INSTANCE);
    // The filter allows any image type or PDF. The second argument is the launch options, left
    // null.
    launcher.launch(new String[] { "image/*", "application/pdf" }, null);
    return Unit.INSTANCE;
  }
}
