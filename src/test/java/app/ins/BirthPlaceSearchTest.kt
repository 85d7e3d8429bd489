package app.ins

import android.app.Activity
import android.os.Looper
import app.ui.labels.SearchViewModel
import fr.galrelor.presentation.AppStarter
import com.sun.net.httpserver.HttpServer
import fr.galrelor.presentation.SignedIn
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The INS form's birth-place search (its inseePicker step: Koin's SearchViewModel from SearchModules, PlacesSearcher
 * over PlacesRepository, `GET NHIs/Find/BirthPlaces` on the stand-in): a query is sent once it has stood still for
 * the debounce; French places while the step searches in France, other countries otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class BirthPlaceSearchTest {
    private lateinit var server: HttpServer

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        SignedIn.openSession(SignedIn.newAna(), notificationOfferShown = false)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    /** [query] typed and left to stand (the search's 250 ms); then the names the search lists, once the back end answered. */
    private fun SearchViewModel.typed(activity: Activity, query: String, listed: List<String>) {
        model.state.query.value = query
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        AppStarter.waitUntil(activity) { !model.state.loading.value && model.state.results.value.map { it.name } == listed }
    }

    @Test
    fun searchesFromTwoLettersInFranceOrAbroad() {
        val activity = AppStarter.front(AppStarter.launch())
        val search = GlobalContext.get().get<SearchViewModel>()
        search.typed(activity, "Ly", listOf("Lyon"))
        search.typed(activity, "Lil", listOf("Lille"))
        search.model.state.enabled.value = false
        search.typed(activity, "Bel", listOf("Belgique"))
        // Abroad, a French town is not found.
        search.typed(activity, "Par", emptyList())
    }
}
