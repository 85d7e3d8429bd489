package fr.galrelor.presentation.conversation

import android.app.Activity
import android.Manifest
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.consultation.state.ConsultationsScreen
import app.consultation.state.ConsultationsStateHolder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Account
import backend.BackendStandIn
import backend.Part
import backend.docTree
import com.google.android.material.button.MaterialButton
import fr.galrelor.presentation.conversation.documentscan.DocumentScanStatusFragment
import fr.galrelor.presentation.conversation.practitionerInfo.PractitionerInfoFragment
import fr.galrelor.presentation.document.DocumentFragment
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.robolectric.shadows.ShadowDialog
import backend.Consultation
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.attachment.CameraFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.conversation.chat.ChatFragment
import fr.galrelor.presentation.conversation.legacy.ContinueFragment
import java.io.File
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * The consultation that the Consultations tab lists, opened as its tap opens it (the home graph's
 * R.id.conversationFragment, whose first screen is the chat), against the back end's stand-in. Each job is a class of its
 * own, so that each runs in a fresh JVM (surefire's reuseForks false): a chat left running by one test slows the next.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ConsultationChat {
    private lateinit var server: HttpServer
    protected lateinit var consultation: Consultation
    protected val store get() = BackendStandIn.store
    private val doctor get() = store.practitioners[0]

    protected lateinit var ana: Account

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        ana = SignedIn.newAna()
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    /**
     * Ana's consultation with Dr Martin: her question, with [documents] on it, and the doctor's answer; with an
     * [appointment], one that is booked.
     */
    protected fun consult(appointment: Map<String, Any?>? = null, documents: List<Map<String, Any?>> = emptyList()) {
        val id = store.number()
        consultation = Consultation(id, UUID.randomUUID(), ana, ana, store.offers[0], "E", "Fièvre", doctor, appointment?.plus("refDialogueRoot" to id), null)
        consultation.status = if (appointment == null) "INPROGRESS" else "APPOINTMENTMADE"
        consultation.messages += message("QUESTION", mapOf("idUser" to ana.id, "firstname" to "Ana", "lastname" to "Roux"), "J'ai de la fièvre", documents)
        consultation.messages += message("RESPONSE", doctorSender, "Prenez du paracétamol")
        store.consultations += consultation
    }

    private val doctorSender get() = mapOf("idUser" to doctor["idUser"], "firstname" to doctor["firstName"], "lastname" to doctor["lastName"],
        "title" to doctor["title"], "doctorCollegeNumber" to doctor["identifier"], "doctorSignature" to doctor["skillLabel"])

    /** The doctor's report on the consultation, as the doctor writes it: its document and its message in the conversation. */
    protected fun writeReport() {
        val report = store.store(ana, "Compte rendu", Part("report", "compte-rendu.pdf", "application/pdf", "%PDF-1.4".toByteArray()), "ConsultationReport")
        consultation.reportDocument = report.id
        consultation.messages += message("CONSULTATIONREPORT", doctorSender, null, listOf(docTree(report)))
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        SignedIn.stop(server)
    }

    private fun message(action: String, sender: Map<String, Any?>, text: String?, documents: List<Map<String, Any?>> = emptyList()) =
        mutableMapOf<String, Any?>(
            "idDialogue" to UUID.randomUUID(), "refSender" to sender["idUser"], "sender" to sender, "dateCreation" to "2026-12-01T09:00:00Z",
            "codeDialogueAction" to action, "documents" to documents, "message" to text, "refSpecialty" to consultation.offer["refSpecialty"],
            "codeSpecialty" to consultation.offer["code"], "specialtyLabel" to consultation.offer["specialtyLabel"],
        )

    protected fun idle(until: () -> Boolean) {
        repeat(200) { if (!until()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }
    }

    protected fun waitFor(activity: Activity, text: String) {
        idle { text in AppStarter.visibleTexts(activity) }
        assertTrue(AppStarter.visibleTexts(activity).toString(), text in AppStarter.visibleTexts(activity))
    }

    protected fun host(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment

    protected fun front(activity: Activity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    /** The Consultations tab, then a tap on the consultation it lists: the chat opens on it. */
    protected fun openConsultation(): Activity {
        if (!::consultation.isInitialized) consult()
        val activity = AppStarter.front(AppStarter.launch())
        // The loaded list keeps an endless animation running: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_dialoglist
        val holder = GlobalContext.get().get<ConsultationsScreen>().useCase.stateHolder
        idle { holder.state.value == ConsultationsStateHolder.UiState.Ready && "J'ai de la fièvre" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "J'ai de la fièvre")
        ShadowChoreographer.setPaused(false)
        idle { front(activity) is ChatFragment }
        assertTrue(front(activity) is ChatFragment)
        return activity
    }

    /** Clicks the node that shows [text] in the dialog in front. */
    protected fun clickInDialog(text: String) {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun search(node: SemanticsNode): SemanticsNode? =
            if (text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) node
            else node.children.firstNotNullOfOrNull { search(it) }
        var found = roots(ShadowDialog.getLatestDialog().window!!.decorView)
            .firstNotNullOfOrNull { search(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("no dialog node shows '$text'")
        while (found.config.getOrNull(SemanticsActions.OnClick) == null) found = found.parent ?: error("'$text' is not clickable")
        AppStarter.tap(found)
        ShadowLooper.idleMainLooper()
    }

}

class ConversationScreenJobTest : ConsultationChat() {
    /** The chat shows the consultation's subject, the patient's question, the doctor's answer and name. */
    @Test
    fun theTappedConsultationShowsItsConversation() {
        val activity = openConsultation()
        waitFor(activity, "Prenez du paracétamol")
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), "J'ai de la fièvre" in texts)
        assertTrue(texts.toString(), "Dr Claire Martin" in texts)
        AppStarter.screenshot(activity, File("target/conversation-screen.png"))
    }

}

class ChatReplyJobTest : ConsultationChat() {
    /**
     * "New message" opens the reply; its menu item opens the camera, and each photo taken there comes back
     * listed on the reply; of two, one is removed, and the text typed with the other is sent to the consultation on the
     * back end (DialogueRoots/{id}/Dialogues/Patient, then the file on the new message); the reply goes back to the chat.
     */
    @Test
    fun aReplyWithAPhotoIsSentFromTheChat() {
        System.setProperty("galrelor.camera", "standin")
        val activity = openConsultation()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        waitFor(activity, "New message")
        AppStarter.click(activity, "New message")
        idle { front(activity) is ContinueFragment }
        (front(activity) as ContinueFragment).requireView().findViewById<EditText>(R.id.reply)!!.setText("Voici l'ordonnance")
        val photos = List(2) { taken ->
            AppStarter.tap((front(activity) as ContinueFragment).requireView().findViewById<MaterialToolbar>(R.id.topAppBar)!!.menu, R.id.feedbackMenu)
            idle { front(activity) is CameraFragment && activity.requireViewById<View>(R.id.flashButton).hasOnClickListeners() }
            AppStarter.tap(activity.requireViewById<View>(R.id.captureButton))
            idle { (front(activity) as? ContinueFragment)?.viewModel?.attachments?.value?.size == taken + 1 }
            (front(activity) as ContinueFragment).viewModel.attachments.value.last().name!!.also { waitFor(activity, it) }
        }
        val reply = front(activity) as ContinueFragment
        val list = reply.requireView().requireViewById<RecyclerView>(R.id.attachments)
        val row = (0 until list.childCount).map(list::getChildAt).single { it.requireViewById<TextView>(R.id.subtitle_text).text.toString() == photos[0] }
        AppStarter.tap(row.requireViewById<View>(R.id.action_button))
        idle { photos[0] !in AppStarter.visibleTexts(activity) }
        assertEquals(photos.drop(1), AppStarter.visibleTexts(activity).filter { it in photos })
        AppStarter.tap(reply.requireView().findViewById<MaterialToolbar>(R.id.topAppBar)!!.menu, R.id.sendMenu)
        idle { consultation.messages.size == 3 && (consultation.messages.last()["documents"] as List<*>).isNotEmpty() }
        assertEquals("Voici l'ordonnance", consultation.messages.last()["message"])
        assertEquals(photos[1], ((consultation.messages.last()["documents"] as List<*>).single() as Map<*, *>)["fileName"])
        idle { front(activity) is ChatFragment }
        assertTrue(front(activity) is ChatFragment)
    }

}

class AppointmentCancelJobTest : ConsultationChat() {
    /** The booked appointment's card cancels it once confirmed; the back end frees it and the chat reloads. */
    @Test
    fun aBookedAppointmentIsCancelledFromTheChat() {
        val start = OffsetDateTime.now(ZoneOffset.UTC).plusDays(2).withNano(0)
        consult(appointment = mapOf("idAppointment" to UUID.randomUUID().toString(), "startDate" to start.toString(),
            "endDate" to start.plusMinutes(30).toString(), "status" to "Made"))
        val activity = openConsultation()
        waitFor(activity, "Prenez du paracétamol")
        idle { activity.window.decorView.findViewById<MaterialButton>(R.id.card_button) != null }
        AppStarter.tap(activity.window.decorView.findViewById<MaterialButton>(R.id.card_button)!!)
        ShadowLooper.idleMainLooper()
        clickInDialog("Next request")
        idle { consultation.status == "CANCELLED" }
        assertEquals("CANCELLED", consultation.status)
        assertEquals("APPOINTMENTCANCELLED", consultation.messages.last()["codeDialogueAction"])
    }

}

class PractitionerInfoJobTest : ConsultationChat() {
    /** The doctor's name in the chat opens the practitioner's details from the directory. */
    @Test
    fun theDoctorsNameOpensThePractitionersDetails() {
        val activity = openConsultation()
        waitFor(activity, "Dr Claire Martin")
        AppStarter.click(activity, "Dr Claire Martin")
        idle { front(activity) is PractitionerInfoFragment && "Paris" in AppStarter.visibleTexts(activity) }
        assertTrue(front(activity) is PractitionerInfoFragment)
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Claire", "Martin", "Paris", "75011")))
        // Each row's value follows its label.
        assertEquals(texts.toString(), listOf("Martin", "Claire"), listOf("Last name", "First name").map { texts[texts.indexOf(it) + 1] })
    }

}

class ChatDocumentsJobTest : ConsultationChat() {
    /**
     * The files on a message are listed in the chat; a scanned one opens the document screen, one still
     * being scanned opens its scan status instead.
     */
    @Test
    fun aMessagesFilesOpenTheDocumentOrItsScanStatus() {
        val scanned = docTree(store.store(ana, "Ordonnance", Part("file", "ordonnance.pdf", "application/pdf", "%PDF-1.4".toByteArray()), "Attachment"))
        val pending = docTree(store.store(ana, "Radio", Part("file", "radio.jpg", "image/jpeg", byteArrayOf(1, 2, 3)), "Attachment")) +
            ("malwareScanStatus" to "Pending")
        consult(documents = listOf(scanned, pending))
        val activity = openConsultation()
        waitFor(activity, "radio.jpg")
        AppStarter.click(activity, "radio.jpg")
        idle { front(activity) is DocumentScanStatusFragment }
        assertTrue(front(activity) is DocumentScanStatusFragment)
        host(activity).navController.navigateUp()
        ShadowLooper.idleMainLooper()
        waitFor(activity, "ordonnance.pdf")
        AppStarter.click(activity, "ordonnance.pdf")
        idle { front(activity) is DocumentFragment }
        assertTrue(front(activity) is DocumentFragment)
    }
}

class ReportToDoctorJobTest : ConsultationChat() {
    /**
     * The doctor's report in the chat offers its send to the family doctor of Ana's file (Dr Durand); the tap has
     * the back end send it, and the card shows it sent.
     */
    @Test
    fun theReportIsSentToTheFamilyDoctorFromTheChat() {
        ana.patientFile["rpps"] = store.practitioners[1]["identifier"]
        consult()
        writeReport()
        val activity = openConsultation()
        waitFor(activity, "Dr Durand")
        AppStarter.click(activity, "Send")
        idle { consultation.reportExchange != null && "Consultation report" in AppStarter.visibleTexts(activity) }
        assertEquals("completed", consultation.reportExchange?.get("status"))
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), "Consultation report" in texts && "Send" !in texts && texts.any { it.startsWith("Report for Dr Durand: ") })
    }
}
