package app.document.scan

import app.selronor.GroupedNumberTransformation
import org.koin.core.module.Module
import org.koin.dsl.module

/** The photo sheet's view model: its presenter (ComposableArguments) and the screen's flows over the presenter's state. */
object ViewModelModule {
    val module: Module = module {
        factory { params ->
            val presenter = get<DocumentUploadPresenter> { params }
            PhotoSheetViewModel(presenter, DocumentStatusFlows(presenter.state, get(), get(), get<GroupedNumberTransformation.Companion>()))
        }
    }
}
