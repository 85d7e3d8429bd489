/*
 * Koin factory that creates a new AttachmentNavigator on each call and gives that same instance to
 * both the host and the view model. It resolves the logger and the string providers from the
 * scope.
 */
package app.attachment.sheet

import app.logging.EventLogger
import app.ui.resources.StringProviders
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SheetViewModelFactory : Function2<Scope, ParametersHolder, AttachmentSheetViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AttachmentSheetViewModel {
        // A single navigator is shared, so the host and the view model state read the same flows.
        val state = AttachmentNavigator()
        return AttachmentSheetViewModel(
            host = SheetState(
                state = state,
                source = p1.get<EventLogger>(),
            ),
            state = SheetViewModel(
                state = state,
                stringProviders = p1.get<StringProviders>(),
            ),
        )
    }
}
