package app.settings.profile

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.core.app.ApplicationProvider
import app.api.dto.PatientNamesDto
import app.attachment.state.AttachmentFlows
import app.attachment.state.AttachmentInfo
import app.attachment.state.AttachmentViewModel
import app.attachment.state.AttachmentViewModel.AttachmentUiState
import app.attachment.state.UploadStatus
import app.identity.NhiRepository
import app.ins.InsDocument
import backend.Account
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.openapi.identity.model.GendersDte
import fr.galrelor.openapi.identity.model.IdentityDocumentValidationStatusesDte
import fr.galrelor.openapi.identity.model.IdentityDocumentValidationStatusesDte.NOT_SUBMITED
import fr.galrelor.openapi.identity.model.IdentityDocumentValidationStatusesDte.PENDING
import fr.galrelor.openapi.identity.model.IdentityDocumentValidationStatusesDte.REFUSED
import fr.galrelor.openapi.identity.model.IdentityDocumentValidationStatusesDte.VALIDATED
import fr.galrelor.openapi.identity.model.NHIIdentityStatusDte
import fr.galrelor.openapi.identity.model.NHIResponseDto
import fr.galrelor.presentation.SignedIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.UUID

/** My profile, opened from the settings tab's row of the patient, against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobTest {
    private lateinit var server: HttpServer
    private lateinit var ana: Account

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        ana = SignedIn.newAna()
        SignedIn.openSession(ana, notificationOfferShown = false)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    /** The patient's row opens the profile: the name read from the patient file, and the INS status once one is recorded. */
    @Test
    fun profileShowsNameAndInsStatus() {
        // The INS is created before the app launches, so the profile already finds it on its first
        // load. runBlocking makes the test wait for the repository call to finish.
        runBlocking {
            GlobalContext.get().get<NhiRepository>()
                .createNhi(PatientNamesDto(ana.patientId, "Ana", "Roux", "Ana", "Roux", InsDocument("75056", "Paris")))
        }
        val activity = AppStarter.front(AppStarter.launch())
        // The bottom bar is looked up by a raw view id. Idling the main looper lets the switch to
        // the settings tab take effect before the wait.
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        AppStarter.waitUntil(activity) { AppStarter.visibleTexts(activity).any { "Ana" in it } }
        // The first visible text containing "Ana" is taken as the patient's row. The profile it
        // opens must show the full name and the provisional status.
        AppStarter.click(activity, AppStarter.visibleTexts(activity).first { "Ana" in it })
        AppStarter.waitUntil(activity) { AppStarter.visibleTexts(activity).let { "Ana Roux" in it && "Provisional identity" in it } }
    }

    /** The INS status that the profile shows: the identity's status, raised one level by a validated identity document. */
    @Test
    fun insStatusFollowsIdentityAndDocument() {
        // The mapper is called like a function on an NHIResponseDto built from a gender, an
        // identity status, a document status and a true flag. Only the two statuses vary here.
        val map = ProfileModule.InsStatusMapper()
        fun status(identity: NHIIdentityStatusDte, document: IdentityDocumentValidationStatusesDte) =
            map(NHIResponseDto(GendersDte.FEMALE, identity, document, true))
        // With the document pending, each identity status keeps its own level. A validated
        // document raises Temporary to Validated and Recovered to Qualified.
        assertEquals(VerificationStatus.Temporary, status(NHIIdentityStatusDte.TEMPORARY, PENDING))
        assertEquals(VerificationStatus.Validated, status(NHIIdentityStatusDte.TEMPORARY, VALIDATED))
        assertEquals(VerificationStatus.Recovered, status(NHIIdentityStatusDte.RECOVERED, PENDING))
        assertEquals(VerificationStatus.Qualified, status(NHIIdentityStatusDte.RECOVERED, VALIDATED))
        assertEquals(VerificationStatus.Validated, status(NHIIdentityStatusDte.VALIDATED, PENDING))
        assertEquals(VerificationStatus.Qualified, status(NHIIdentityStatusDte.QUALIFIED, PENDING))
    }

    /**
     * The identity section's INS item (AttachmentContentBuilder over UploadStatus.from): no INS is an error; a
     * provisional INS without a document offers the document, with one under review it is pending; a recovered
     * INS whose document was refused shows the refusal and the "add a document" button (RecoveredValueProvider).
     */
    @Test
    fun identityItemFollowsInsAndDocument() {
        // The section's view model reads the patient and the INS from these flows. The test drives
        // it by setting cellItem and insResult, then calling the section's loaders.
        val flows = AttachmentFlows()
        val section = AttachmentViewModel(flows, ApplicationProvider.getApplicationContext())
        val file = UUID.randomUUID()
        // One random UUID fills every id field. The refused case later expects its string form as
        // the info message, and "P1" as the item's id.
        flows.cellItem.value = AttachmentInfo(file, file, "P1", file.toString(), "Ana", null, "Roux", null, file.toString())
        // insResult is set before the loader is called, so the state returned reflects this INS.
        fun item(identity: NHIIdentityStatusDte, document: IdentityDocumentValidationStatusesDte): AttachmentUiState {
            flows.insResult.value = UploadStatus.from(NHIResponseDto(GendersDte.FEMALE, identity, document, true))
            return section.contentState.loader()
        }
        // A null INS result stands for "no INS", which must give the error state.
        flows.insResult.value = null
        assertTrue(section.contentState.loader() is AttachmentUiState.ErrorState)
        assertTrue(item(NHIIdentityStatusDte.TEMPORARY, NOT_SUBMITED) is AttachmentUiState.ReadyState)
        // A provisional INS without a document shows no info message.
        assertEquals(null, section.infoMessage.loader())
        assertTrue(item(NHIIdentityStatusDte.TEMPORARY, PENDING) is AttachmentUiState.PendingState)
        // A recovered INS with a refused document gives the error-with-action state, carrying the
        // cell's id "P1", and the file's UUID string as the info message.
        val refused = item(NHIIdentityStatusDte.RECOVERED, REFUSED)
        assertTrue(refused is AttachmentUiState.ErrorWithActionState && refused.id == "P1")
        assertEquals(file.toString(), section.infoMessage.loader())
        // A qualified INS with a validated document leaves the item idle.
        assertTrue(item(NHIIdentityStatusDte.QUALIFIED, VALIDATED) is AttachmentUiState.IdleState)
    }
}
