/*
 * Callback bound to one Document. It first resets the screen's upload presenter and only then
 * passes the document to the screen's onDocumentSelected listener, so the reset is done before the
 * listener runs.
 */
package app.document.scan;

import fr.galrelor.presentation.document.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DocumentSelect implements Function0 {

  public final PhotoSheetViewModel screen;
  public final Document document;

  public DocumentSelect(PhotoSheetViewModel screen, Document document) {
    this.screen = screen;
    this.document = document;
  }

  @Override
  public Object invoke() {
    PhotoSheetViewModel screen = this.screen;
    screen.repository.reset();
    screen.onDocumentSelected.invoke(document);
    return Unit.INSTANCE;
  }
}
