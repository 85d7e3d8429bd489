/*
 * Builds a DocumentScanViewModel for Koin and ignores the scope and the parameters. It creates one
 * state object and hands it to both the flows and the wrapper, so writes made through the view
 * model reach every flow.
 */
package documentscan.status

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DocumentScanViewModelFactory : Function2<Scope, ParametersHolder, DocumentScanViewModel> {

    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): DocumentScanViewModel {
        val state = DocumentScanStatusState()
        val flows = DocumentScanStatusFlows(state)
        val wrapper = DocumentScanStatusStateWrapper(state)
        return DocumentScanViewModel(wrapper, flows)
    }
}
