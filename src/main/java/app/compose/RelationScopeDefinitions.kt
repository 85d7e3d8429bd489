/*
 * Koin definitions for the relation step's scope, which RelationScreen resolves. Each definition
 * reads positional parameters from p.values and casts them without a check. Passing too few values
 * fails with an index error, and passing the wrong types or order fails with a cast error, both
 * only at resolve time. Several factories take objects made by other factories here, so the caller
 * must build those first and pass them in.
 */
package app.compose

import app.relations.selection.GetSelectedRelationCodeFn
import app.util.RemoteLogger
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.ScopeDSL
import profile.ProfileValidityFlow
import relation.RelationCodesFlow
import relationviewmodel.RelationViewModel
import state.AdmitFlow
import state.ContentStateFlow
import state.CreationSideFlow
import state.HideAdmitStateFlow
import state.LabelFlow
import state.PresentationFlow
import state.StartDestinationFlow
import state.UpdateStatusFlow
import usecase.FamilyWriteLoader
import validation.AdmitValidityFlow

/** The relation step's scope: its view model and the flows RelationScreen resolves, each from the parameters it is given. */
@Suppress("UNCHECKED_CAST")
class RelationScopeDefinitions : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        // The view model's first argument comes from the caller's parameters and its second from
        // the graph. Koin keeps the view model across configuration changes, while each factory
        // below makes a new object per resolution.
        scope.viewModel { p -> RelationViewModel(p.get(), get()) }
        scope.factory { p -> PresentationFlow(p.values[0] as kotlinx.coroutines.flow.Flow<*>) }
        scope.factory { p -> LabelFlow(p.values[0] as kotlinx.coroutines.flow.Flow<*>) }
        // Takes no parameters; its dependency comes from the graph.
        scope.factory { FamilyWriteLoader(get()) }
        // Expects a Flow<Int?>, the type CounterHolder.selectedIndex returns.
        scope.factory { p -> UpdateStatusFlow(p.values[0] as kotlinx.coroutines.flow.Flow<Int?>) }
        // The order matters: the UpdateStatusFlow built above goes first, then the relation types
        // flow.
        scope.factory { p -> RelationCodesFlow(p.values[0] as UpdateStatusFlow, p.values[1] as kotlinx.coroutines.flow.Flow<model.ConversationEvent<Map<String, String>>>) }
        scope.factory { p -> ProfileValidityFlow(p.values[0] as kotlinx.coroutines.flow.Flow<model.ConversationEvent<Map<String, String>>>) }
        scope.factory { p -> AdmitFlow(p.values[0] as kotlinx.coroutines.flow.Flow<model.ConversationEvent<Unit>>) }
        // Needs an AdmitFlow resolved beforehand.
        scope.factory { p -> AdmitValidityFlow(p.values[0] as AdmitFlow) }
        scope.factory { p -> HideAdmitStateFlow(p.values[0] as kotlinx.coroutines.flow.Flow<model.ConversationEvent<Unit>>) }
        scope.factory { p -> StartDestinationFlow(p.values[0] as kotlinx.coroutines.flow.Flow<model.ConversationEvent<Unit>>) }
        // CounterHolder fits here because it implements GetSelectedRelationCodeFn.Dependencies.
        // The logger is looked up by its explicit type.
        scope.factory { p -> GetSelectedRelationCodeFn(p.values[0] as CounterHolder, get<RemoteLogger>()) }
        scope.factory { p -> CreationSideFlow(p.values[0] as kotlinx.coroutines.flow.Flow<*>, p.values[1] as kotlinx.coroutines.flow.Flow<*>) }
        // Needs the same CounterHolder and a GetSelectedRelationCodeFn resolved beforehand. The
        // third argument comes from the graph.
        scope.factory { p -> RelationFlow(p.values[0] as CounterHolder, p.values[1] as GetSelectedRelationCodeFn, get()) }
        scope.factory { p -> ContentStateFlow(p.values[0] as kotlinx.coroutines.flow.Flow<model.ConversationEvent<Unit>>) }
    }
}
