/*
 * Handles a permission result for a file chosen earlier. When the result is true, it starts
 * UploadFileCoroutine for that file in the screen's viewModelScope, so the upload is cancelled
 * when the ViewModel is cleared.
 */
package app.document.scan;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {

  public final PhotoSheetViewModel screen;
  public final File file;

  public PermissionResultHandler(PhotoSheetViewModel screen, File file) {
    this.screen = screen;
    this.file = file;
  }

  @Override
  public Object invoke(Object granted) {
    // The result arrives as a boxed Boolean. On a denial nothing is started, and the method still
    // returns Unit.
    if (((Boolean) granted).booleanValue()) {
      PhotoSheetViewModel screen = this.screen;
      BuildersKt.launch(ViewModelKt.getViewModelScope(screen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoSheetViewModel.UploadFileCoroutine(file, screen));
    }
    return Unit.INSTANCE;
  }
}
