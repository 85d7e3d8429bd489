/*
 * Returns the key of the relation at the currently selected index. The selection index and the
 * relation map are read from the two StateFlows in Dependencies. Any failure is logged to
 * RemoteLogger and then rethrown to the caller.
 */
package app.relations.selection

import app.util.RemoteLogger
import model.ConversationEvent
import kotlinx.coroutines.flow.StateFlow

class GetSelectedRelationCodeFn(
    private val relationFlows: Dependencies,
    private val logger: RemoteLogger,
) : () -> String {

    interface Dependencies {
        fun selectedIndex(): StateFlow<Int?>

        fun relationsResult(): StateFlow<ConversationEvent<Map<String, String>>>
    }

    override fun invoke(): String {
        return try {
            // Takes the index-th map entry in the map's iteration order. For example, with {"a" to
            // "A", "b" to "B"} and index 1 the result is "b". A null index, null data or an
            // out-of-range index all throw.
            relationFlows
                .selectedIndex()
                .value!!
                .let { selIndex ->
                    relationFlows
                        .relationsResult()
                        .value
                        .relationData()
                        ?.data!!
                        .toList()[selIndex]
                        .first
                }
        } catch (cause: Throwable) {
            // Logs only the exception's string form before rethrowing, so the caller still
            // receives the original exception.
            logger.logError(
                tag = "GetSelectedRelationCodeUseCase",
                message = "$cause",
            )

            throw cause
        }
    }
}
