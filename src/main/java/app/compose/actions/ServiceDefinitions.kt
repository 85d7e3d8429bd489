package app.compose.actions

import app.consultation.insurance.InsuranceStepState
import app.loading.SuccessValueFlow
import flow.Flow2
import fr.galrelor.presentation.MDApplication
import kotlin.jvm.functions.Function2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName

/**
 * caseIndex 0 wraps a required Flow2 parameter in a SuccessValueFlow. Any other value builds an
 * InsuranceStepState needing neither scope nor parameters.
 */
class ServiceDefinitions(private val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> {
                val flow = params.getOrNull(Flow2::class) as Flow2<*>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Flow2::class.getFullName()}'"
                    )
                SuccessValueFlow(flow)
            }

            else -> {
                MDApplication.DEFAULT_FLAGS
                // A new instance on each invocation.
                InsuranceStepState()
            }
        }
    }
}
