package app.settings.profile

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.dto.PatientNamesDto
import app.identity.NhiRepository
import app.ins.InsDocument
import backend.Account
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.openapi.identity.model.GendersDte
import fr.galrelor.openapi.identity.model.IdentityDocumentValidationStatusesDte
import fr.galrelor.openapi.identity.model.IdentityDocumentValidationStatusesDte.PENDING
import fr.galrelor.openapi.identity.model.IdentityDocumentValidationStatusesDte.VALIDATED
import fr.galrelor.openapi.identity.model.NHIIdentityStatusDte
import fr.galrelor.openapi.identity.model.NHIResponseDto
import fr.galrelor.presentation.SignedIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** My profile (job 51), opened from the settings tab's row of the patient, against the back end's stand-in. */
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
        runBlocking {
            GlobalContext.get().get<NhiRepository>()
                .createNhi(PatientNamesDto(ana.patientId, "Ana", "Roux", "Ana", "Roux", InsDocument("75056", "Paris")))
        }
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        AppStarter.waitUntil(activity) { AppStarter.visibleTexts(activity).any { "Ana" in it } }
        AppStarter.click(activity, AppStarter.visibleTexts(activity).first { "Ana" in it })
        AppStarter.waitUntil(activity) { AppStarter.visibleTexts(activity).let { "Ana Roux" in it && "Provisional identity" in it } }
    }

    /** The INS status that the profile shows: the identity's status, raised one level by a validated identity document. */
    @Test
    fun insStatusFollowsIdentityAndDocument() {
        val map = ProfileModule.InsStatusMapper()
        fun status(identity: NHIIdentityStatusDte, document: IdentityDocumentValidationStatusesDte) =
            map(NHIResponseDto(GendersDte.FEMALE, identity, document, true))
        assertEquals(VerificationStatus.Temporary, status(NHIIdentityStatusDte.TEMPORARY, PENDING))
        assertEquals(VerificationStatus.Validated, status(NHIIdentityStatusDte.TEMPORARY, VALIDATED))
        assertEquals(VerificationStatus.Recovered, status(NHIIdentityStatusDte.RECOVERED, PENDING))
        assertEquals(VerificationStatus.Qualified, status(NHIIdentityStatusDte.RECOVERED, VALIDATED))
        assertEquals(VerificationStatus.Validated, status(NHIIdentityStatusDte.VALIDATED, PENDING))
        assertEquals(VerificationStatus.Qualified, status(NHIIdentityStatusDte.QUALIFIED, PENDING))
    }
}
