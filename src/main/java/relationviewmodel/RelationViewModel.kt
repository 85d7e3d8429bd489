/*
 * Builds the relation step's state holder on the form view model, then, on creation, fetches the
 * relation type map once and publishes Loading followed by either the data or the failure into
 * relationState.
 */
package relationviewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.CounterHolder
import app.identity.RelationTypeRepository
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberViewModel
import kotlinx.coroutines.launch
import model.ConversationEvent

/** The relation step: loads the relation types into its state on creation. */
class RelationViewModel(
    formViewModel: AddFamilyMemberViewModel,
    private val relationTypes: RelationTypeRepository,
) : ViewModel() {
    /**
     * relationState lives on this holder, which also gets the form view model and the scope that
     * ends with this view model.
     */
    val uiState = CounterHolder(formViewModel, viewModelScope)

    init {
        viewModelScope.launch {
            // Loading is set before the fetch suspends, so the screen can show progress.
            uiState.relationState.value = ConversationEvent.Loading
            uiState.relationState.value =
                try {
                    ConversationEvent.RelationData(relationTypes.fetchRelationTypeMap())
                } catch (e: Exception) {
                    // A failed fetch becomes Failed carrying its exception, so the screen can show
                    // the error.
                    ConversationEvent.Failed(e)
                }
        }
    }
}
