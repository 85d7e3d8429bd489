/*
 * Shows a single conversation as a Compose chat screen and routes its actions to navigation
 * destinations. onCreate copies the conversation id from the nav arguments into the
 * activity-shared ConversationViewModel. Content then asks Koin for a ChatViewModel with that id
 * as its parameter. initState acts as a reload key for ChatScreen. When an "INS" fragment result
 * arrives, the key gets a new value and the chat loads again.
 */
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
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.compose.actions.ChatFragmentArgs
import app.compose.actions.ChatScreen
import app.compose.actions.ChatViewModelState
import app.compose.actions.chatModule
import app.dialogue.model.Attachment2
import app.dialogue.model.VideoRoomInfo
import fr.galrelor.R
import fr.galrelor.presentation.document.Document
import fr.galrelor.presentation.ins.InsFragment
import java.util.UUID
import fr.galrelor.presentation.conversation.legacy.ConversationViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import app.colors.AppTheme
import viewmodel.ChatViewModel
import ui.support.ComposeViewFactory.createComposeView

class ChatFragment : Fragment() {

    /**
     * Scoped to the activity, so the conversation id set here is visible to other fragments of the
     * same activity that use this view model.
     */
    private val viewModel by activityViewModels<ConversationViewModel>()

    /**
     * Starts at "Init"; each new value is passed to ChatScreen as loadDataKey.
     */
    internal val initState = MutableStateFlow("Init")

    private val args by navArgs<ChatFragmentArgs>()

    @Composable
    fun Content() {
        val module = chatModule
        // The scope is looked up by a fixed id and qualifier. Later compositions get the same
        // scope back instead of a new one.
        val scope = getKoin().getOrCreateScope(
            "fr.galrelor.presentation.conversation.chat",
            StringQualifier("fr.galrelor.presentation.conversation.chat"),
        )
        val chatViewModel = koinViewModel<ChatViewModel<ChatViewModelState>>(
            scope = scope,
            parameters = remember(this) { { parametersOf(viewModel.conversationId) } },
        )
        val chatState = chatViewModel.state
        // collectAsState triggers a recomposition whenever initState changes, which is how a new
        // load key reaches ChatScreen.
        val initValue = initState.collectAsState().value
        // Each callback is remembered with the fragment as key, so ChatScreen gets the same lambda
        // instances across recompositions.
        ChatScreen(
            data = chatState,
            loadDataKey = initValue,
            onBackClick = remember(this) { { findNavController().navigateUp(); Unit } },
            navigateToIns = remember(this) { { id: UUID -> findNavController().navigate(R.id.navigation_ins_graph, InsFragment.createArguments(id.toString())) } },
            navigateToDoctorInfo = remember(this) { { id: String, name: String -> findNavController().navigate(R.id.practitionerInfoFragment, bundleOf("PractitionerId" to id, "PractitionerName" to name)) } },
            navigateToSendNewMessage = remember(this) { { findNavController().navigate(R.id.documentsFragment) } },
            navigateToDocumentPreview = remember(this) { { a: Attachment2 -> findNavController().navigate(DocumentNavigationActions.ActionNavigationConversationToNavigationDocument(a.toDocument())) } },
            navigateToMalwareDetected = remember(this) { { a: Attachment2 -> findNavController().navigate(DocumentNavigationActions.ActionNavigationConversationToNavigationDocumentScanStatus(a.toDocument())) } },
            navigateToVisio = remember(this) { { room: VideoRoomInfo -> findNavController().navigate(R.id.visioFragment, bundleOf("roomName" to room.twilioRoomName, "token" to room.twilioAccessToken, "doctorLastName" to room.doctorLastname, "doctorFirstName" to room.doctorFirstname, "doctorTitle" to room.doctorTitle)) } },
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
        // This must run before the view is created, because Content reads the id when the chat
        // view model is built.
        viewModel.conversationId = args.conversationId
        // A result posted under the "INS" key changes the load key, so the chat loads again.
        setFragmentResultListener(
            "INS",
        ) { _, _ -> initState.value = System.nanoTime().toString() }
    }
}

/**
 * Converts a chat attachment into the Document that the document screens expect, turning the UUID
 * into a string.
 */
private fun Attachment2.toDocument() = Document(id.toString(), fileName, mimeType, fileName, status)
