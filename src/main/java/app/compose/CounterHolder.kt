package app.compose

import app.relations.selection.GetSelectedRelationCodeFn
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import model.ConversationEvent

/** The relation step's state (RelationViewModel.uiState): the member's form, the relation types, the relation chosen, the parent's attestation and the creation. */
class CounterHolder(val viewModel: AddFamilyMemberViewModel, scope: CoroutineScope) : GetSelectedRelationCodeFn.Dependencies {
    /** The index of the relation chosen among the relation types, null until one is chosen. */
    val memberState = MutableStateFlow<Int?>(null)

    /** The relation types (code → label) from the back end. */
    val relationState = MutableStateFlow<ConversationEvent<Map<String, String>>>(ConversationEvent.DefaultValue)

    /** The member's creation. */
    val creationState = MutableStateFlow<ConversationEvent<Unit>>(ConversationEvent.DefaultValue)

    /** The parent's attestation (SettingsSwitchHandler kind 1). */
    val state = MutableStateFlow(false)
    val valueState: StateFlow<Boolean> get() = state

    /** The member can be created: a relation chosen and the attestation given. */
    val confirmationFlow: StateFlow<Boolean> =
        memberState.combine(state) { index, attested -> index != null && attested }
            .stateIn(scope, SharingStarted.Eagerly, false)

    override fun selectedIndex(): StateFlow<Int?> = memberState

    override fun relationsResult(): StateFlow<ConversationEvent<Map<String, String>>> = relationState
}
