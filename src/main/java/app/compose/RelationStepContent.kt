package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import fr.galrelor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.ConversationEvent
import state.ContentStateFlow
import state.CreationSideFlow
import state.HideAdmitStateFlow
import state.LabelFlow
import state.StartDestinationFlow

// The relation step's pieces that RelationScreen draws and runs.

/** The create button: on while no creation runs and the member can be created; runs the creation into creationState. */
@Composable
fun ContentPanel(data: CounterHolder, enabled: ContentStateFlow, creation: CreationSideFlow, coroutineScope: CoroutineScope) {
    Button(
        enabled = enabled.collectAsState(true).value && data.confirmationFlow.collectAsState().value,
        onClick = {
            coroutineScope.launch {
                data.creationState.value = ConversationEvent.Loading
                data.creationState.value =
                    try {
                        creation.collect {}
                        ConversationEvent.RelationData(Unit)
                    } catch (e: Exception) {
                        ConversationEvent.Failed(e)
                    }
            }
        },
    ) { Text(stringResource(R.string.relation_create)) }
}

/** The creation's message, shown unless hidden. */
@Composable
fun SocialSecurityNoState(hidden: HideAdmitStateFlow, label: LabelFlow) {
    val text = label.collectAsState(@Composable { "" }).value()
    if (!hidden.collectAsState(true).value) Text(text)
}

/** Once the member is created: the family read back, then [onCreationSuccess]. */
suspend fun observeAdminGoNextStateEffect(readBack: CreationSideFlow, created: StartDestinationFlow, onCreationSuccess: () -> Unit) {
    created.first { it }
    readBack.collect {}
    onCreationSuccess()
}

/** Back from the creation's message to the relation list. */
class ProfilesNavigationAction(private val data: CounterHolder) : () -> Unit {
    override fun invoke() {
        data.creationState.value = ConversationEvent.DefaultValue
    }
}
