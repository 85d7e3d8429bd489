/*
 * Registers three composable destinations, Method, Calendar and CountryPicker, on a navigation
 * graph. Each destination's content gets the same NavHostController and fragment, so the screens
 * share navigation and the fragment's view models.
 */
package app.consultation3

import K0.ComposableLambdaImpl
import U2.NavGraphBuilder
import androidx.navigation.NavHostController
import W2.composable
import fr.galrelor.presentation.ixdano.method.IxdaNoMethodFragment
import fr.galrelor.presentation.ixdano.method.IxdaNoMethodFragment.MethodScreenContent
import fr.galrelor.presentation.ixdano.method.IxdaNoMethodFragment.MethodSheetContent
import fr.galrelor.presentation.ixdano.method.IxdaNoMethodFragment.TimeSlotScreenContent

class IxdaNoNavGraph(
    private val navHost: NavHostController,
    private val fragment: IxdaNoMethodFragment
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // These route strings are the keys that navigation calls must use. Renaming one here
        // without also renaming its callers leaves that destination unreachable.
        navGraphBuilder.composable(
            "Method",
            content = ComposableLambdaImpl(-487890318, true, MethodScreenContent(navHost, fragment))
        )
        navGraphBuilder.composable(
            "Calendar",
            content = ComposableLambdaImpl(-222492951, true, TimeSlotScreenContent(navHost, fragment))
        )
        navGraphBuilder.composable(
            "CountryPicker",
            content = ComposableLambdaImpl(1043577834, true, MethodSheetContent(navHost, fragment))
        )
    }
}
