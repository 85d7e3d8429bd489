package fr.galrelor.presentation

import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStandIn
import com.lokalise.sdk.LokaliseContextWrapper
import com.sun.net.httpserver.HttpServer
import fr.galrelor.presentation.home.HomeActivity
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.error.DefinitionParameterException
import org.koin.core.error.NoParameterFoundException
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The start as MDApplication makes it: Koin's graph, and the background jobs of a signed-in start. */
@RunWith(AndroidJUnit4::class)
class StartGraphTest {
    private lateinit var server: HttpServer

    @Before
    fun startBackend() {
        server = SignedIn.startBackend()
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    /**
     * Every definition of the graph that MDApplication starts resolves: each is asked for in its scope, and
     * only those that need values their caller hands in (Koin parameters) are left to their callers.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheStartedGraphResolves() {
        val koin = GlobalContext.get()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        assertTrue(definitions.size > 100)
        val failures = definitions.mapNotNull { d ->
            val root = koin.scopeRegistry.rootScope
            val scope = if (d.scopeQualifier == root.scopeQualifier) root
            else koin.getOrCreateScope("check-${d.scopeQualifier.value}", d.scopeQualifier)
            try {
                scope.get<Any>(d.primaryType, d.qualifier)
                null
            } catch (e: Throwable) {
                val causes = generateSequence(e) { it.cause }.toList()
                val needsParameters = causes.any {
                    it is DefinitionParameterException || it is NoParameterFoundException ||
                        // a definition that takes its parameters by position from the empty list it is given
                        it is IndexOutOfBoundsException && it.message.orEmpty().endsWith("length 0")
                }
                if (needsParameters) null
                else "$d: ${causes.last()}"
            }
        }
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), failures)
    }

    /** A patient who has not seen the onboarding modal yet gets its flag sent from the dashboard's start. */
    @Test
    fun onboardingModalFlagIsSentFromTheDashboard() {
        val ana = SignedIn.newAna()
        SignedIn.openSession(ana, notificationOfferShown = true)
        assertTrue(ana.onboarding)
        val home = AppStarter.front(AppStarter.launch())
        AppStarter.waitUntil(home) { !ana.onboarding }
        // the dashboard's loading animation ends before the next test
        AppStarter.waitUntil(home) { "Take a consultation" in AppStarter.visibleTexts(home) }
    }

    /** The home screen goes through Lokalise's context; each call tells the back end the device's language. */
    @Test
    @Config(qualifiers = "fr-rFR")
    fun eachCallCarriesTheDevicesLanguage() {
        assertEquals("fr", Locale.getDefault().language)
        SignedIn.openSession(SignedIn.newAna(), notificationOfferShown = true)
        val home = AppStarter.front(AppStarter.launch())
        assertTrue(home is HomeActivity && home.baseContext is LokaliseContextWrapper)
        val languages = BackendStandIn.store.languages
        AppStarter.waitUntil(home) { languages.size >= 3 }
        assertEquals(setOf("fr"), synchronized(BackendStandIn.store) { languages.toSet() })
        AppStarter.waitUntil(home) { "Take a consultation" in AppStarter.visibleTexts(home) }
    }
}
