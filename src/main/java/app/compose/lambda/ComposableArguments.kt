package app.compose.lambda

import app.document.scan.DocumentUploadPresenter
import app.document.scan.FileHelper
import app.document.scan.UploadState
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * What the profile's composable screens pass to their view models: the photo sheet's presenter, built from the
 * screen's parameters (the profile's id, or none for the signed-in patient, and the activity) with a state of its own.
 */
object ComposableArguments {
    val module: Module = module {
        factory { params -> DocumentUploadPresenter(params.getOrNull(), FileHelper(params.get()), get(), get(), UploadState()) }
    }
}
