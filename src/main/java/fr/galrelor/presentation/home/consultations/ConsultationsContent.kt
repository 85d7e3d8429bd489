package fr.galrelor.presentation.home.consultations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import composeinject.KoinComposeContext
import app.consultation.state.ConsultationClickHandler
import app.consultation.state.ConsultationsScreen
import app.consultation.state.NavigateOrLaunchTask
import viewmodel.ViewModelResolver
import viewmodel.ViewModelStoreOwnerResolver

@Composable
fun ConsultationsContent(fragment: ConsultationsFragment) {
    // Fails fast when composed with no ViewModelStoreOwner in scope.
    val owner = P2.a_2.a()
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = ViewModelStoreOwnerResolver.defaultExtras(owner)
    val scope = KoinComposeContext.currentScope()
    // Resolving from the owner's store gives the same instance across recompositions for as long
    // as that store lives.
    val vm = ViewModelResolver.resolve(
        ConsultationsScreen::class,
        owner.viewModelStore,
        extras,
        scope,
        null,
    ) as ConsultationsScreen
    vm.apply{
        // Keyed on fragment, so each recomposition reuses the same handlers instead of making new
        // ones.
        onBack = remember(fragment) { NavigateOrLaunchTask(fragment, 0) }
        onIndexSelected = remember(fragment) { ConsultationClickHandler(fragment, 0) }
    }.Content()
}
