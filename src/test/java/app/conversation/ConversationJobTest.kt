package app.conversation

import app.auth.AuthToken
import app.consultation.state.ConsultationsScreen
import app.consultation.state.ConsultationsStateHolder
import app.compose.actions.ChatViewModelState
import app.dialogue.model.ContentMessage
import app.dialogue.ui.ComposableContent
import app.dialogue.ui.DocumentDraft
import app.dialogue.ui.DocumentSummary
import androidx.lifecycle.SavedStateHandle
import app.loading.LoadFunction
import app.permission.Success
import fr.galrelor.presentation.conversation.legacy.ReplyViewModel
import suppliers.FileDto
import app.loading.LoadingStateFlow
import app.loading.SuccessValueFlow
import app.session.Session
import app.session.SessionStore
import backend.BackendStandIn
import backend.Consultation
import com.sun.net.httpserver.HttpServer
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import model.ConversationEvent
import kotlinx.coroutines.runBlocking
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import viewmodel.ChatViewModel

/**
 * The chat's load (the chat screen, ChatFragment, waits for the INS form it opens): the consultation the list
 * shows is opened by its id through the chat scope that KoinStarter registers (chatModule: the chat's view model,
 * ConversationFlowFactory over Koin's loader and repositories, the LoadFunction into the chat's state), and
 * MessageListFlow builds the chat's items from it, against the back end's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationJobTest {
    private lateinit var server: HttpServer
    private lateinit var consultation: Consultation

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        val store = BackendStandIn.store
        val ana = SignedIn.newAna()
        val doctor = store.practitioners[0]
        consultation = Consultation(store.number(), UUID.randomUUID(), ana, ana, store.offers[0], "E", "Fièvre", doctor, null, null)
        consultation.status = "INPROGRESS"
        fun message(action: String, sender: Map<String, Any?>, text: String) = mutableMapOf<String, Any?>(
            "idDialogue" to UUID.randomUUID(), "refSender" to sender["idUser"], "sender" to sender, "dateCreation" to "2026-12-01T09:00:00Z",
            "codeDialogueAction" to action, "documents" to emptyList<Any>(), "message" to text, "refSpecialty" to consultation.offer["refSpecialty"],
            "codeSpecialty" to consultation.offer["code"], "specialtyLabel" to consultation.offer["specialtyLabel"],
        )
        consultation.messages += message("QUESTION", mapOf("idUser" to ana.id, "firstname" to "Ana", "lastname" to "Roux"), " J'ai de la fièvre ")
        consultation.messages += message("RESPONSE", mapOf("idUser" to doctor["idUser"], "firstname" to doctor["firstName"],
            "lastname" to doctor["lastName"], "title" to doctor["title"]), "Prenez du paracétamol")
        store.consultations += consultation
        SignedIn.openSession(ana, notificationOfferShown = false)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    /** The listed consultation opened and loaded through the chat scope, and what MessageListFlow lists for it. */
    private suspend fun openListedChat(): Pair<ChatViewModelState, List<Any>> {
        val koin = GlobalContext.get()
        val holder = koin.get<ConsultationsScreen>().useCase.stateHolder
        repeat(50) { if (holder.state.value != ConsultationsStateHolder.UiState.Ready) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        // The id the list's click hands to the conversation screen (ContentScreen, kind 0).
        val id = holder.appointments.value.single().id

        // The chat's view model, state and load, from the chat scope that KoinStarter's chatModule registers, as
        // ChatFragment and ChatScreen ask for them.
        val scope = koin.getOrCreateScope("fr.galrelor.presentation.conversation.chat", named("fr.galrelor.presentation.conversation.chat"))
        val chat = scope.get<ChatViewModel<ChatViewModelState>> { parametersOf(id) }.state
        val flows = scope.get<ConversationFlowFactory> { parametersOf() }
        val load = scope.get<LoadFunction<Int, *>> { parametersOf(chat.conversation, flows) }
        load(chat.pageSize).collect {}
        return chat to scope.get<MessageListFlow> { parametersOf(chat, SuccessValueFlow(chat.conversation), LoadingStateFlow(chat.consultationState)) }.first()
    }

    @Test
    fun theListedConsultationOpensAndItsChatListsTheMessages() = runBlocking {
        val (chat, items) = openListedChat()
        val opened = (chat.conversation.value as ConversationEvent.RelationData).a
        assertEquals("Fièvre", opened.subject)
        assertEquals(consultation.patient.patientFileId, opened.patientFileId)
        assertFalse(opened.isUrgent)

        // What the chat lists: the patient's question, the INS notice (no INS recorded yet), the doctor's answer.
        assertEquals(3, items.size)
        assertEquals("J'ai de la fièvre", (items[0] as DocumentSummary).content)
        assertTrue(items[1] is ComposableContent)
        val answer = items[2] as DocumentDraft
        assertEquals("Prenez du paracétamol", answer.content)
        assertEquals("Dr Claire Martin", answer.doctorFullName)
    }

    /** A consultation with no message yet: the chat lists the INS notice alone. */
    @Test
    fun aConsultationWithNoMessageListsTheInsNotice() = runBlocking {
        consultation.messages.clear()
        val (_, items) = openListedChat()
        assertEquals(1, items.size)
        assertTrue(items[0] is ComposableContent)
    }

    /**
     * The reply's send, through the reply's view model: a text with a file goes to the open consultation, the file on
     * its new message; once the consultation is cancelled, a reply is refused and nothing is added (a failed send).
     */
    @Test
    fun aReplyWithAFileIsSentAndACancelledConsultationRefusesIt() = runBlocking {
        val reply = ReplyViewModel(SavedStateHandle())
        val file = FileDto("ordonnance.pdf", "%PDF-1.4".toByteArray(), 8L, "application/pdf")
        val sent = reply.sendAttachments(consultation.id, "Voici l'ordonnance", arrayListOf(file))
        assertTrue(sent is Success)
        assertEquals(3, consultation.messages.size)
        assertEquals("Voici l'ordonnance", consultation.messages.last()["message"])
        assertEquals(1, (consultation.messages.last()["documents"] as List<*>).size)

        consultation.status = "CANCELLED"
        val refused = reply.sendAttachments(consultation.id, "Encore une question", arrayListOf(file))
        assertFalse(refused is Success)
        assertEquals(3, consultation.messages.size)
    }

    /** The connection drops while the reply's file is uploaded: the send fails instead of passing as sent without it. */
    @Test
    fun aReplyWhoseFileUploadFailsIsNotSent() = runBlocking {
        server.createContext("/Dialogues/") { it.close() }
        val file = FileDto("ordonnance.pdf", "%PDF-1.4".toByteArray(), 8L, "application/pdf")
        val sent = runCatching { ReplyViewModel(SavedStateHandle()).sendAttachments(consultation.id, "Voici l'ordonnance", arrayListOf(file)) }
        assertTrue(sent.toString(), sent.isFailure)
    }

    /**
     * A consultation report that names no family doctor has no text and is left out of the list: the doctor's answer
     * after it is still the message at the answer's position, as the chat's clicks look it up (MessageByIndex).
     */
    @Test
    fun theEntryAfterAReportLeftOutIsTheMessageAtItsPosition() = runBlocking {
        consultation.messages.add(1, consultation.messages[1].toMutableMap().apply {
            put("idDialogue", UUID.randomUUID()); put("codeDialogueAction", "CONSULTATIONREPORT"); put("message", null)
        })
        val (chat, items) = openListedChat()
        assertEquals(3, items.size)
        val scope = GlobalContext.get().getScope("fr.galrelor.presentation.conversation.chat")
        val answer = scope.get<MessageByIndex> { parametersOf(chat) }.messageAt(items.indexOfFirst { it is DocumentDraft })
        assertEquals("Prenez du paracétamol", (answer as? ContentMessage)?.content)
    }
}
