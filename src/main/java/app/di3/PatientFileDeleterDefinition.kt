/*
 * Koin definition that builds a PatientFileDeleter; both the kind argument and the call's
 * parameters are ignored.
 */
package app.di3

import app.dialogue.api.ConversationWorkflowApi
import app.identity.PatientFileDeleter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a PatientFileDeleter over ConversationWorkflowApi. ModuleSetup passes kind 1.
 */
class PatientFileDeleterDefinition(kind: Int) : (Scope, ParametersHolder) -> PatientFileDeleter {
    /**
     * The deleter gets the same default ConversationWorkflowApi binding that the scope hands to
     * any other consumer.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PatientFileDeleter =
        PatientFileDeleter(scope.get(ConversationWorkflowApi::class, null))
}
