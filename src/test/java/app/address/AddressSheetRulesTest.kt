package app.address

import android.app.Application
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ins.InsDocument
import fr.galrelor.openapi.identity.model.PlacesTypesCe
import fr.galrelor.presentation.hostedCompose
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.GraphicsMode

/**
 * The INS funnel's place-of-birth step (the address sheet that PlaceScreen draws), as the app's Koin builds it
 * (InsModules includes Defaults.defaultStyle): the country sheet's confirm and the results the step hands on.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressSheetRulesTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedCompose(compose)

    @After
    fun stop() = stopKoin()

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    private fun sheet(): AddressSheetViewModel = GlobalContext.get().get()

    /** Continue waits for a place; "unknown" confirmed in the country sheet takes the unknown place, which Continue hands on. */
    @Test
    fun unknownCountryTakesTheUnknownPlace() {
        val model = sheet()
        var chosen: InsDocument? = null
        model.onSelection = { chosen = it }
        compose.setContent { model.showLayout() }
        compose.onNodeWithText(text(2132083109)).assertIsNotEnabled()
        compose.onNodeWithText(text(2132083105)).performClick()
        compose.onNodeWithText(text(2132083104)).performClick()
        compose.onNodeWithText(text(2132083106)).performClick()
        compose.onNodeWithText(text(2132083109)).assertIsEnabled().performClick()
        compose.waitForIdle()
        assertEquals(InsDocument.UNKNOWN_PAYER_DOCUMENT, chosen)
    }

    /**
     * A French place opens the INSEE picker for France; another country confirmed drops the place (Continue off
     * again) and the picker then searches abroad.
     */
    @Test
    fun anotherCountryDropsThePlace() {
        val model = sheet()
        model.coordinator.repository.selectedDocument.value = InsDocument("69123", "Lyon", PlacesTypesCe.FRENCH_PLACE, "69")
        val pickers = mutableListOf<Boolean>()
        model.onExpandedChange = { pickers += it }
        compose.setContent { model.showLayout() }
        compose.onNodeWithText("Lyon (69)").assertExists()
        compose.onNodeWithText(text(2132083110)).performClick()
        compose.onNodeWithText(text(2132083105)).performClick()
        compose.onNodeWithText(text(2132083103)).performClick()
        compose.onNodeWithText(text(2132083107)).assertExists()
        compose.waitForIdle()
        assertEquals(listOf(true), pickers)

        compose.onNodeWithText(text(2132083106)).performClick()
        compose.onNodeWithText("Lyon (69)").assertDoesNotExist()
        compose.onNodeWithText(text(2132083109)).assertIsNotEnabled()
        compose.onNodeWithText(text(2132083111)).performClick()
        compose.waitForIdle()
        assertEquals(listOf(true, false), pickers)
    }
}
