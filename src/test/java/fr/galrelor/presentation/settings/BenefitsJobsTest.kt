package fr.galrelor.presentation.settings

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

    /** Taps the text [text] where it shows last: its click action, or a gesture where it has none (the conditions link). */
    private fun tap(activity: Activity, text: String) {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun search(node: SemanticsNode): SemanticsNode? =
            node.children.reversed().firstNotNullOfOrNull { search(it) }
                ?: node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val (root, node) = roots(activity.window.decorView).firstNotNullOf { r -> search(r.semanticsOwner.unmergedRootSemanticsNode)?.let { r to it } }
        generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }?.let {
            it(); ShadowLooper.idleMainLooper(); return
        }
        val at = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + action * 50L, action, at.x, at.y, 0)
            root.view.dispatchTouchEvent(event)
            event.recycle()
        }
        ShadowLooper.idleMainLooper()
    }

    private fun waitUntil(done: () -> Boolean) {
        repeat(50) { if (!done()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertTrue(done())
    }

    /** From my benefits, "Add a benefit" opens the partner search; [query] is typed into it. */
    private fun searchPartner(query: String): Activity {
        val activity = openBenefits()
        waitUntil { "Add a benefit" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Add a benefit")
        waitUntil { "Search for your insurer or employer" in AppStarter.visibleTexts(activity) }
        AppStarter.type(activity, "Search for your insurer or employer", query)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // the search waits for 250 ms without typing
        return activity
    }

    /** Types [code] on Groupe Lumen's code screen, picked in the search. */
    private fun typePartnerCode(code: String): Activity {
        val activity = searchPartner("lumen")
        waitUntil { "Groupe Lumen" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Groupe Lumen")
        waitUntil { "Your benefits with Groupe Lumen" in AppStarter.visibleTexts(activity) }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the screens' cross-fade
        AppStarter.type(activity, "Your member code", code)
        return activity
    }

    /** Job 72: the valid subscription shows with its questions used and its end date; the expired one is left out. */
    @Test
    fun myBenefitsShowValidSubscriptionsOnly() {
        val end = now().plusMonths(6)
        subscribe("HORIZON", end, valid = true)
        subscribe("CERISE", now().minusDays(3), valid = false)
        val activity = openBenefits()
        waitUntil { "Mutuelle Horizon" in AppStarter.visibleTexts(activity) }
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), "2 / 10" in texts)
        assertTrue(texts.toString(), end.format(DateTimeFormatter.ofPattern(if (Locale.getDefault() == Locale.US) "MM/dd/yyyy" else "dd/MM/yyyy")) in texts)
        assertFalse(texts.toString(), "Assurance Cerise" in texts)
    }

    /** Job 73: the conditions link shows the partner's particular conditions, and accepting them is stored. */
    @Test
    fun conditionsAreReadAndAccepted() {
        val subscription = subscribe("LUMEN", now().plusYears(1), valid = true)
        val activity = openBenefits()
        waitUntil { "Read the conditions" in AppStarter.visibleTexts(activity) }
        tap(activity, "Read the conditions")
        waitUntil { activity.findViewById<TextView>(R.id.message_text)?.text?.contains("Groupe Lumen") == true }
        activity.findViewById<ProgressIndicatorButton>(R.id.action_button)!!.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // the two seconds that the accept button shows its progress first
        waitUntil { subscription["productTermsAccepted"] == true }
    }

    /** Job 69: the search lists only the partners that the back end finds for the query, and picking one opens its code screen. */
    @Test
    fun partnerSearchListsMatchingPartners() {
        val activity = searchPartner("lumen")
        waitUntil { "Groupe Lumen" in AppStarter.visibleTexts(activity) }
        val texts = AppStarter.visibleTexts(activity)
        assertFalse(texts.toString(), "Mutuelle Horizon" in texts)
        AppStarter.click(activity, "Groupe Lumen")
        waitUntil { "Your benefits with Groupe Lumen" in AppStarter.visibleTexts(activity) }
    }

    /** Job 70: a member code of the partner passes the eligibility check, the subscription is added and the partner-added screen shows. */
    @Test
    fun partnerCodeAddsTheSubscription() {
        val activity = typePartnerCode("LU-3002")
        tap(activity, "Add") // the code screen's title bar shows the same word
        waitUntil { "Your benefits with Groupe Lumen are now active" in AppStarter.visibleTexts(activity) }
        assertTrue(ana.subscriptions.any { it["userCode"] == "LU-3002" && it["productLabel"] == "Groupe Lumen" })
    }

    /** Eligibility refused: a code the partner doesn't know shows the code error and adds nothing. */
    @Test
    fun unknownPartnerCodeIsRefused() {
        val activity = typePartnerCode("LU-9999")
        tap(activity, "Add") // the code screen's title bar shows the same word
        waitUntil { AppStarter.visibleTexts(activity).any { it.startsWith("This code is not known") } }
        assertTrue(ana.subscriptions.isEmpty())
    }

    /** Job 71: a partner not in the list opens the code screen, and without a code the support e-mail is written. */
    @Test
    fun partnerNotFoundLeadsToContact() {
        val activity = searchPartner("lumen")
        waitUntil { "My partner is not in the list" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "My partner is not in the list")
        waitUntil { "Add a benefit with a code" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "I don't have a code")
        val sent = Shadows.shadowOf(activity.application).nextStartedActivity
        assertTrue(sent?.action.toString(), sent?.action == Intent.ACTION_SENDTO)
    }
}
