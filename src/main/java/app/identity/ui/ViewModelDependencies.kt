package app.identity.ui

import app.identity.DocumentUploadUseCase
import app.identity.NhiRepository
import app.identity.PatientFileRepository
import app.logging.EventLogger

/**
 * Groups dependencies used by the recap view model.
 */
class ViewModelDependencies(
    val viewModel: ProfileScreenActions,
    val repository: NhiRepository,
    val documentMapper: DocumentUploadUseCase,
    val documentRepository: PatientFileRepository,
    val analytics: EventLogger
)
