package app.ins

import android.net.Uri
import app.callbacks2.InsFormData
import app.identity.document.DocumentRequirement
import app.identity.form.IdentityFormState
import app.identity.ui.DocumentSaveLambda
import app.identity.ui.ProfileScreenActions.DoneNavigation
import app.identity.ui.RecapViewModel
import app.identity.ui.SubmitCollector
import app.model.Gender
import backend.Account
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import fr.galrelor.openapi.identity.model.GendersDte
import fr.galrelor.openapi.identity.model.PlacesTypesCe
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.attachment.Attachment
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The INS form's end (job 53's "insDocument" step, InsFragment.content): the recap Koin builds (app.identity.ui's
 * ModuleHolder) over the form's answers, and what its button sends: the gender on the patient file, the INS
 * (`PUT NHIs`: birth names as birth names, the place of birth), then the identity document; a step that fails
 * ends in the error result and sends nothing after it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsRecapTest {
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

    /** The recap as the form's last step fills it (InsFragment.content), then its button's save. */
    private fun send(place: InsDocument, document: DocumentRequirement?): RecapViewModel {
        val recap = GlobalContext.get().get<RecapViewModel>()
        val form = InsFormData(ana.patientFileId.toString(), null, "ANAIS", "LE ROUX", GendersDte.FEMALE, null, place)
        recap.state.viewModel.formData.value = form
        recap.state.viewModel.state.value = IdentityFormState(
            birthFirstName = form.birthFirstName, birthLastName = form.birthLastName, birthPlaceInseeCode = form.placeOfBirth,
            attachment = document,
        )
        runBlocking {
            flow<Unit> { DocumentSaveLambda(recap.state, UUID.fromString(form.patientId), Gender.Female, this) }.collect(SubmitCollector(recap.state))
        }
        return recap
    }

    private fun knownPlace(): InsDocument = BackendStandIn.store.places.first().let {
        InsDocument(it["inseeCode"] as String, it["name"] as String, PlacesTypesCe.FRENCH_PLACE)
    }

    @Test
    fun theInsAndItsDocumentAreSent() {
        val photo = File(AppStarter.front(AppStarter.launch()).cacheDir, "id.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        val recap = send(knownPlace(), DocumentRequirement(DocumentRequirement.Kind.Passport,
            Attachment.Supported.Image(Uri.fromFile(photo), "id.jpg", 7L, "image/jpeg")))
        assertEquals(DoneNavigation.NavigateToNextStepSuccess, recap.state.viewModel.navigation.value)
        assertEquals("Female", ana.gender)
        val nhi = ana.nhi!!
        assertEquals(listOf("ANAIS", "LE ROUX", knownPlace().code), listOf(nhi["birthFirstName"], nhi["birthLastName"], (nhi["birthPlace"] as Map<*, *>)["inseeCode"]))
        val doc = BackendStandIn.store.docs[ana.identityDocument]!!
        assertEquals("Passport id.jpg", "${doc.title} ${doc.fileName}")
    }

    @Test
    fun aRefusedStepEndsInTheErrorResult() {
        // No document given: the INS is sent, the upload is not made.
        AppStarter.launch()
        var recap = send(knownPlace(), null)
        assertEquals(DoneNavigation.NavigateToNextStepError, recap.state.viewModel.navigation.value)
        assertEquals("LE ROUX", ana.nhi!!["birthLastName"])
        assertNull(ana.identityDocument)
        // A place the back end does not know: the INS is refused (422), nothing is uploaded.
        ana.nhi = null
        recap = send(InsDocument("00000", "Nowhere", PlacesTypesCe.FRENCH_PLACE), null)
        assertEquals(DoneNavigation.NavigateToNextStepError, recap.state.viewModel.navigation.value)
        assertNull(ana.nhi)
    }
}
