package state

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.galrelor.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import model.ConversationEvent
import ui.Presentation

// The relation step's flows (app/compose/RelationScreen.kt resolves each from its Koin scope).

/** The step's content once its state is there. */
class PresentationFlow(private val source: Flow<*>) : Flow<Presentation> {
    override suspend fun collect(collector: FlowCollector<Presentation>) =
        source.map { Presentation.Content }.collect(collector)
}

/** A text for the state: the creation's failure, else none. */
class LabelFlow(private val source: Flow<*>) : Flow<@Composable () -> String> {
    override suspend fun collect(collector: FlowCollector<@Composable () -> String>) =
        source.map<Any?, @Composable () -> String> { value ->
            if (value is ConversationEvent.Failed) ({ stringResource(R.string.relation_creation_failed) }) else ({ "" })
        }.collect(collector)
}

/** The relation chosen (its index among the relation types). */
class UpdateStatusFlow(private val source: Flow<Int?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) = source.collect(collector)
}

/** The creation's state. */
class AdmitFlow(private val source: Flow<ConversationEvent<Unit>>) : Flow<ConversationEvent<Unit>> {
    override suspend fun collect(collector: FlowCollector<ConversationEvent<Unit>>) = source.collect(collector)
}

/** The creation's message is hidden unless it failed. */
class HideAdmitStateFlow(private val source: Flow<ConversationEvent<Unit>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.map { it !is ConversationEvent.Failed }.collect(collector)
}

/** The member created: the step goes on. */
class StartDestinationFlow(private val source: Flow<ConversationEvent<Unit>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.map { it is ConversationEvent.RelationData }.collect(collector)
}

/** The content can be used while no creation is running. */
class ContentStateFlow(private val source: Flow<ConversationEvent<Unit>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.map { it !is ConversationEvent.Loading }.collect(collector)
}

/** Runs [work] on the side of [state] and emits once it is done. */
class CreationSideFlow(val state: Flow<*>, private val work: Flow<*>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        work.collect {}
        collector.emit(Unit)
    }
}
