package fr.galrelor.presentation.settings

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import backend.BackendStandIn
import backend.iso
import backend.now
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The settings tab's partners and benefits row: my subscriptions, their particular conditions, and adding a partner's benefit. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BenefitsJobsTest {
    private lateinit var server: HttpServer
    private lateinit var ana: Account

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        ana = SignedIn.newAna()
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    /** A subscription of Ana to a partner's product, as the stand-in stores one; [valid] is the back end's verdict. */
    private fun subscribe(partnerTag: String, dateEnd: OffsetDateTime, valid: Boolean): MutableMap<String, Any?> {
        val partner = BackendStandIn.store.partners.first { it["productTag"] == partnerTag }
        return mutableMapOf<String, Any?>(
            "subscriptionId" to UUID.randomUUID().toString(), "refProduct" to partner["product"],
            "webServiceId" to partner["idEligiblePartner"], "productLogoId" to UUID.nameUUIDFromBytes("$partnerTag-logo".toByteArray()).toString(), "dateCreation" to iso(now()),
            "questionCount" to 2, "valid" to valid, "isPrincipal" to true, "productCode" to partnerTag, "productLabel" to partner["name"],
            "productTag" to partnerTag, "productMaxQuestionCount" to 10, "dateEnd" to iso(dateEnd), "duration" to 365, "status" to 1,
            "productTermsAccepted" to false, "productTerms" to mapOf("idProductTerm" to partner["terms"], "optional" to false),
        ).also { ana.subscriptions += it }
    }

    private fun openBenefits(): Activity {
        val activity = AppStarter.front(AppStarter.launch())
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        AppStarter.click(activity, "Partners and benefits")
        return activity
    }

    /** From my benefits, "Add a benefit" opens the partner search; [query] is typed into it. */
    private fun searchPartner(query: String): Activity {
        val activity = openBenefits()
        AppStarter.waitUntil(activity) { "Add a benefit" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Add a benefit")
        AppStarter.waitUntil(activity) { "Search for your insurer or employer" in AppStarter.visibleTexts(activity) }
        AppStarter.type(activity, "Search for your insurer or employer", query)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // the search waits for 250 ms without typing
        return activity
    }

    /** Types [code] on Groupe Lumen's code screen, picked in the search. */
    private fun typePartnerCode(code: String): Activity {
        val activity = searchPartner("lumen")
        AppStarter.waitUntil(activity) { "Groupe Lumen" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Groupe Lumen")
        AppStarter.waitUntil(activity) { "Your benefits with Groupe Lumen" in AppStarter.visibleTexts(activity) }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the screens' cross-fade
        AppStarter.type(activity, "Your member code", code)
        return activity
    }

    /** The valid subscription shows with its questions used and its end date; the expired one is left out. */
    @Test
    fun myBenefitsShowValidSubscriptionsOnly() {
        val end = now().plusMonths(6)
        subscribe("HORIZON", end, valid = true)
        subscribe("CERISE", now().minusDays(3), valid = false)
        val activity = openBenefits()
        AppStarter.waitUntil(activity) { "Mutuelle Horizon" in AppStarter.visibleTexts(activity) }
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), "2 / 10" in texts)
        assertTrue(texts.toString(), end.format(DateTimeFormatter.ofPattern(if (Locale.getDefault() == Locale.US) "MM/dd/yyyy" else "dd/MM/yyyy")) in texts)
        assertFalse(texts.toString(), "Assurance Cerise" in texts)
    }

    /** The conditions link shows the partner's particular conditions, and accepting them is stored. */
    @Test
    fun conditionsAreReadAndAccepted() {
        val subscription = subscribe("LUMEN", now().plusYears(1), valid = true)
        val activity = openBenefits()
        AppStarter.waitUntil(activity) { "Read the conditions" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Read the conditions")
        AppStarter.waitUntil(activity) { activity.findViewById<TextView>(R.id.message_text)?.text?.contains("Groupe Lumen") == true }
        AppStarter.tap(activity.findViewById<ProgressIndicatorButton>(R.id.action_button)!!.getChildAt(0))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // the two seconds that the accept button shows its progress first
        AppStarter.waitUntil(activity) { subscription["productTermsAccepted"] == true }
    }

    /** The search lists only the partners that the back end finds for the query, and picking one opens its code screen. */
    @Test
    fun partnerSearchListsMatchingPartners() {
        val activity = searchPartner("lumen")
        AppStarter.waitUntil(activity) { "Groupe Lumen" in AppStarter.visibleTexts(activity) }
        val texts = AppStarter.visibleTexts(activity)
        assertFalse(texts.toString(), "Mutuelle Horizon" in texts)
        AppStarter.click(activity, "Groupe Lumen")
        AppStarter.waitUntil(activity) { "Your benefits with Groupe Lumen" in AppStarter.visibleTexts(activity) }
    }

    /** A member code of the partner (typed in lower case) passes the eligibility check, the subscription is added and the partner-added screen shows. */
    @Test
    fun partnerCodeAddsTheSubscription() {
        val activity = typePartnerCode("lu-3002")
        AppStarter.click(activity, "Add") // the code screen's title bar shows the same word
        AppStarter.waitUntil(activity) { "Your benefits with Groupe Lumen are now active" in AppStarter.visibleTexts(activity) }
        assertTrue(ana.subscriptions.any { it["userCode"] == "lu-3002" && it["productLabel"] == "Groupe Lumen" })
    }

    /** Eligibility refused: a code the partner doesn't know, then another partner's code, shows the code error and adds nothing. */
    @Test
    fun unknownPartnerCodeIsRefused() {
        val activity = typePartnerCode("LU-9999")
        AppStarter.click(activity, "Add") // the code screen's title bar shows the same word
        AppStarter.waitUntil(activity) { AppStarter.visibleTexts(activity).any { it.startsWith("This code is not known") } }
        // The field's label is now the error; Assurance Cerise's code (Moreau's) is typed there.
        AppStarter.type(activity, AppStarter.visibleTexts(activity).first { it.startsWith("This code is not known") }, "CE-2001")
        assertFalse(AppStarter.visibleTexts(activity).any { it.startsWith("This code is not known") })
        AppStarter.click(activity, "Add")
        AppStarter.waitUntil(activity) { AppStarter.visibleTexts(activity).any { it.startsWith("This code is not known") } }
        assertTrue(ana.subscriptions.isEmpty())
    }

    /** A partner not in the list opens the code screen, and without a code the support e-mail is written. */
    @Test
    fun partnerNotFoundLeadsToContact() {
        val activity = searchPartner("lumen")
        AppStarter.waitUntil(activity) { "My partner is not in the list" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "My partner is not in the list")
        AppStarter.waitUntil(activity) { "Add a benefit with a code" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "I don't have a code")
        val sent = Shadows.shadowOf(activity.application).nextStartedActivity
        assertTrue(sent?.action.toString(), sent?.action == Intent.ACTION_SENDTO)
    }
}
