package fr.galrelor.presentation.ixdano.insurance.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.ui.components.TextButton

/**
 * The landing of the insurance steps: asks for the patient's complementary insurance. Each choice
 * completes INSURANCE_LANDING with its flags: excluded when there is none, alsoCmu for the
 * Complémentaire santé solidaire.
 */
fun NavGraphBuilder.landingRoute(fragment: IxdaNoInsuranceLandingFragment) {
    composable("landing") {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(text = "Your complementary health insurance", style = MaterialTheme.typography.h6)
            TextButton(text = "I have a complementary insurance") { fragment.navigateToLanding(false, false) }
            TextButton(text = "I have the Complémentaire santé solidaire") { fragment.navigateToLanding(false, true) }
            TextButton(text = "I have no complementary insurance") { fragment.navigateToLanding(true, false) }
        }
    }
}
