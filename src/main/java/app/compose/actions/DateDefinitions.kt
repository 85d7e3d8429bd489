/*
 * A Koin definition body chosen by caseIndex. Case 0 builds a ResultLoadFlow from a
 * caller-supplied MutableStateFlow and Flow, and any other index wraps a caller-supplied LocalDate
 * in a DateWrapper. Parameters are looked up by class, and a missing one raises
 * DefinitionParameterException naming the type.
 */
package app.compose.actions

import app.date.DateWrapper
import app.loading.ResultLoadFlow
import fr.galrelor.presentation.MDApplication
import java.time.LocalDate
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import model.ConversationEvent

class DateDefinitions(private val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> {
                // The lookup uses the raw class, so the element type is only assumed by an
                // unchecked cast. A mismatched payload surfaces later, when values are read from
                // the flow.
                val source = params.getOrNull(MutableStateFlow::class) as MutableStateFlow<ConversationEvent<Any?>>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${MutableStateFlow::class.getFullName()}'"
                    )
                val flow = params.getOrNull(Flow::class) as Flow<Any?>?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${Flow::class.getFullName()}'"
                    )
                ResultLoadFlow(source, flow)
            }

            else -> {
                MDApplication.DEFAULT_FLAGS
                // This branch needs no scope dependency; only the date parameter is read.
                val date = params.getOrNull(LocalDate::class) as LocalDate?
                    ?: throw DefinitionParameterException(
                        "No value found for type '${LocalDate::class.getFullName()}'"
                    )
                DateWrapper(date)
            }
        }
    }
}
