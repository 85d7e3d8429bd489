package app.doctor

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dialogue.model.ExchangeState
import app.dialogue.ui.DoctorInfo
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.hostedCompose
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The chat's report card (TextBlock over a DoctorInfo, as ConversationMessages draws it) in the states the chat job does not reach. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DoctorCardRulesTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedCompose(compose)

    /** A failed exchange offers the send again, to the same family doctor, through the same call as the first send. */
    @Test
    fun aFailedExchangeOffersTheSendAgain() {
        var sends = 0
        compose.setContent {
            TextBlock(DoctorInfo("01/12/2026 · 09:00", "Dr Claire Martin", "Médecin généraliste", ExchangeState.Error, "Durand", "01 December 2026",
                arrayListOf("compte-rendu.pdf")), {}, { sends++ }) {}
        }
        compose.onNodeWithText("Dr Durand").fetchSemanticsNode()
        AppStarter.tap(compose.onNodeWithText("Send").fetchSemanticsNode(), "Send")
        assertEquals(1, sends)
    }
}
