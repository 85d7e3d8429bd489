package app.ins

import app.callbacks2.InsFormData
import app.identity.form.IdentityFormState
import app.identity.ui.DocumentSaveLambda
import app.identity.ui.ProfileScreenActions.DoneNavigation
import app.identity.ui.RecapViewModel
import app.identity.ui.SubmitCollector
import app.model.Gender
import backend.Account
import com.sun.net.httpserver.HttpServer
import fr.galrelor.openapi.identity.model.GendersDte
import fr.galrelor.openapi.identity.model.PlacesTypesCe
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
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
 * The INS recap's save (the "insDocument" step, InsFragment.content; the way there is InsFunnelJobTest's): a
 * step that the back end refuses ends in the error result and sends nothing after it.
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

    @Test
    fun aRefusedInsEndsInTheErrorResult() {
        AppStarter.launch()
        // The recap as the form's last step fills it, then its button's save, with a place the back end does not know:
        // the INS is refused (422).
        val recap = GlobalContext.get().get<RecapViewModel>()
        val form = InsFormData(ana.patientFileId.toString(), null, "ANAIS", "LE ROUX", GendersDte.FEMALE, null,
            InsDocument("00000", "Nowhere", PlacesTypesCe.FRENCH_PLACE))
        recap.state.viewModel.formData.value = form
        recap.state.viewModel.state.value = IdentityFormState(form.birthFirstName, form.birthLastName, birthPlaceInseeCode = form.placeOfBirth)
        runBlocking {
            flow<Unit> { DocumentSaveLambda(recap.state, UUID.fromString(form.patientId), Gender.Female, this) }.collect(SubmitCollector(recap.state))
        }
        assertEquals(DoneNavigation.NavigateToNextStepError, recap.state.viewModel.navigation.value)
        assertNull(ana.nhi)
    }
}
