/*
 * Composes a small form from the shared components inside AppTheme and checks, through the Compose
 * test rule, that the resource texts show. It also checks which clicks reach their callbacks. Each
 * test composes the form with at most one flag changed and reads the two click counters that the
 * callbacks increment.
 */
package app.ui.components

import android.app.Application
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.colors.AppTheme
import fr.galrelor.R
import fr.galrelor.presentation.hostedCompose
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A form screen built from the shared components inside the app theme. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DesignSystemScreenTest {
    private val compose = createComposeRule()

    /**
     * The chain registers ComponentActivity with the shadowed package manager before the compose
     * rule starts, so the rule can launch its host activity.
     */
    @get:Rule
    val rules: RuleChain = hostedCompose(compose)

    /**
     * JUnit builds a new instance for each test, so both counters start at zero every time.
     */
    private var validations = 0
    private var laterClicks = 0

    private fun showForm(loading: Boolean = false, laterSelected: Boolean = false) {
        compose.setContent {
            AppTheme.Content {
                Body {
                    HeadlineText(stringResource(R.string.form_title))
                    LabeledValue(label = stringResource(R.string.section_field_first), value = "Ada")
                    LinkText(stringResource(R.string.section_link))
                    LoadingButton(
                        modifier = Modifier,
                        text = stringResource(R.string.form_action_label),
                        loading = loading,
                        onClick = { validations++ },
                    )
                    TextButton(text = "Later", selected = laterSelected, onClick = { laterClicks++ })
                }
            }
        }
    }

    @Test
    fun formShowsItsTextsAndValidatesOnClick() {
        showForm()
        // These four strings are the English values of the string resources that showForm uses.
        compose.onNodeWithText("Your information").assertIsDisplayed()
        compose.onNodeWithText("First name").assertIsDisplayed()
        compose.onNodeWithText("Ada").assertIsDisplayed()
        compose.onNodeWithText("Why do we ask?").assertIsDisplayed()

        compose.onNodeWithText("Validate").performClick()
        compose.onNodeWithText("Later").performClick()

        // One click each must give exactly one callback run each.
        assertEquals(1, validations)
        assertEquals(1, laterClicks)
    }

    @Test
    fun loadingButtonHidesItsLabelAndTakesNoClick() {
        showForm(loading = true)
        // While loading, the label node is absent, so "Validate" can be neither found nor clicked,
        // and the counter stays at zero.
        compose.onNodeWithText("Validate").assertDoesNotExist()
        assertEquals(0, validations)
    }

    @Test
    fun selectedTextButtonIgnoresClicks() {
        showForm(laterSelected = true)
        // The click is performed, but a selected TextButton does not run its onClick.
        compose.onNodeWithText("Later").performClick()
        assertEquals(0, laterClicks)
    }
}
