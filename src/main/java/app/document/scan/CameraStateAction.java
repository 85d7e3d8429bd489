/*
 * Sets the screen presenter's shared upload state flow to UploadingState and does nothing else,
 * returning Unit as a Kotlin no-argument callback.
 */
package app.document.scan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraStateAction implements Function0 {

  public final PhotoSheetViewModel screen;

  public CameraStateAction(PhotoSheetViewModel screen) {
    this.screen = screen;
  }

  @Override
  public Object invoke() {
    DocumentUploadPresenter presenter = screen.repository;
    presenter.state.state.setValue(UploadState.UploadStates.UploadingState.INSTANCE);
    return Unit.INSTANCE;
  }
}
