package app.settings.profile

import fr.galrelor.presentation.document.Document

/** The photo sheet's close after an upload: kind 0 clears the profile's messages (as ViewModelCallback's kind 0). */
class PhotoSheetCancelCallback(private val viewModel: ProfileContainerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.store.clear()
}

/** The coverage's SSN row "Edit": opens the SSN edit. */
class PhotoSheetRetryCallback(private val viewModel: ProfileContainerViewModel) : () -> Unit {
    override fun invoke() = viewModel.onSsnEdit()
}

/** A message of the photo sheet (an unreadable file) shown in the profile's toast. */
class PhotoSheetProgressCallback(private val viewModel: ProfileContainerViewModel) : (Int) -> Unit {
    override fun invoke(messageId: Int) {
        viewModel.store.viewModel.errorResId.value = messageId
    }
}

/** A failed upload, shown in the profile's toast (ErrorHandler stores it where PatientLoader.clear resets it). */
typealias PhotoSheetErrorCallback = ErrorHandler

/** The certificate opened from the coverage: the document screen, as a tapped document. */
class PhotoSheetDocumentCallback(private val viewModel: ProfileContainerViewModel) : (Document) -> Unit {
    override fun invoke(document: Document) = viewModel.onDocumentClick(document)
}
