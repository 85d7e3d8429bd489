package app.compose.actions

import app.date.DateWrapper
import app.di4.ErrorMessages
import app.loading.ResultLoadFlow
import flow.Flow2
import flow.ItemSource
import fr.galrelor.presentation.MDApplication
import java.time.LocalDate
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import org.koin.core.error.DefinitionParameterException

/**
 * caseIndex 0 builds a ResultLoadFlow from two required parameters. Any other value wraps a
 * required LocalDate in a DateWrapper.
 */
class DateDefinitions(private val caseIndex: Int) : Function2<ch.a_2, Yg.a_2, Any> {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any {
        return when (caseIndex) {
            0 -> {
                // The source is checked before the flow, so when both are missing the error names
                // ItemSource.
                val source = params.b(ItemSource::class) as ItemSource<*>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            ItemSource::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                val flow = params.b(Flow2::class) as Flow2<*>?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            Flow2::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                ResultLoadFlow(source, flow)
            }

            else -> {
                MDApplication.DEFAULT_FLAGS
                // Only a caller-supplied LocalDate is accepted. There is no fallback date.
                val date = params.b(LocalDate::class) as LocalDate?
                    ?: throw DefinitionParameterException(
                        ErrorMessages.buildMissingValueMessage(
                            Reflection.a,
                            LocalDate::class.java,
                            StringBuilder("No value found for type '"),
                            '\''
                        )
                    )
                DateWrapper(date)
            }
        }
    }
}
