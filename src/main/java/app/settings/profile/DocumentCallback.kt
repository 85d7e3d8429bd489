/*
 * Forwards each fetched document to the profile container view model as its verification status
 * result.
 */
package app.settings.profile

import fr.galrelor.presentation.document.Document

class DocumentCallback(private val viewModel: ProfileContainerViewModel): Function1<Document, Unit> {
  override fun invoke(it: Document) {
    viewModel.onVerificationStatusFetched(it)
  }
}
