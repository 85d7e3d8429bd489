package fr.galrelor.presentation.conversation.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import callbacks.InputUpdateLambda
import app.ui.input.KindDispatchSupplier
import app.compose.actions.ChatAction
import app.compose.actions.ChatEventLambda
import app.compose.actions.ChatFragmentArgs
import app.compose.actions.ChatScreen
import app.compose.actions.ChatViewModelState
import app.compose.actions.DocumentNavigationLambda
import app.compose.actions.PatientFileNavigationLambda
import app.compose.actions.PractitionerNavigationLambda
import app.compose.actions.ProvidingLambda
import app.compose.actions.RoomNavigationLambda
import chatscreen.chatModule
import fr.galrelor.presentation.conversation.legacy.ConversationViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import org.koin.core.qualifier.StringQualifier
import results.InsResultListener
import app.colors.AppTheme
import viewmodel.ChatViewModel
import views.createComposeView

/**
 * Chat screen for one conversation. The conversation id comes from the navigation args and is
 * handed to the activity-scoped ConversationViewModel.
 */
class ChatFragment : Fragment() {

    /**
     * Activity-scoped, so other fragments in the same activity see the conversationId set in
     * onCreate.
     */
    private val viewModel by activityViewModels<ConversationViewModel>()

    /**
     * Starts at "Init". Content collects it, so every new value recomposes the screen.
     */
    internal val initState = MutableStateFlow("Init")

    private val args by navArgs<ChatFragmentArgs>()

    @Composable
    fun Content() {
        val module = chatModule
        // The same id and qualifier are used every time, so recompositions and returns to this
        // screen reuse the existing Koin scope instead of creating another.
        val scope = getKoin().getOrCreateScope(
            "fr.galrelor.presentation.conversation.chat",
            StringQualifier("fr.galrelor.presentation.conversation.chat"),
        )
        val chatViewModel = koinViewModel<ChatViewModel<ChatViewModelState>>(
            scope = scope,
            parameters = remember(this) { ProvidingLambda(this, 0) },
        )
        val chatState = chatViewModel.state
        val initValue = initState.collectAsState().value
        ChatScreen(
            state = chatState,
            initState = initValue,
            chatFooterErrorState = null,
            onNavigationErrorDisplayed = null,
            onAction = remember(this) { KindDispatchSupplier(this, 1) },
            onNavigationToPatientFile = remember(this) { PatientFileNavigationLambda(this) },
            onNavigationToPractitioner = remember(this) { PractitionerNavigationLambda(this) },
            onNavigationTo = remember(this) { ChatAction(this, 0) },
            onNavigationToForward = remember(this) { InputUpdateLambda(this, 1) },
            onNavigationToDocument = remember(this) { DocumentNavigationLambda(this) },
            onNavigationToRoom = remember(this) { RoomNavigationLambda(this) },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) =
        createComposeView(this) { AppTheme.Content { Content() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists, so the shared view model already knows the conversation when
        // Content first runs.
        viewModel.conversationId = args.conversationId
        // Results posted under the "INS" key are forwarded to ChatEventLambda for as long as this
        // fragment's lifecycle allows.
        setFragmentResultListener(
            "INS",
            InsResultListener(ChatEventLambda(this, 0)),
        )
    }
}
