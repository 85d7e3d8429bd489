package app.compose.actions

import app.consultation.insurance.InsuranceStepState
import app.di4.ErrorMessages
import app.loading.SuccessValueFlow
import flow.Flow2
import fr.galrelor.presentation.MDApplication
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import org.koin.core.error.DefinitionParameterException

/**
 * caseIndex 0 wraps a required Flow2 parameter in a SuccessValueFlow. Any other value builds an
 * InsuranceStepState needing neither scope nor parameters.
 */
class ServiceDefinitions(private val caseIndex: Int) : Function2<ch.a_2, Yg.a_2, Any> {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any {
        return when (caseIndex) {
            0 -> {
                val flow = params.b(Flow2::class) as Flow2<*>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Flow2::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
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
