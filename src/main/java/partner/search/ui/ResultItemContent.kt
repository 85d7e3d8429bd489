/*
 * Turns a search result into a row label that returns its name.
 */
package partner.search.ui

import androidx.compose.runtime.Composable
import app.api.dto.PersonNameDto

fun ResultItemContent(result: PersonNameDto): @Composable () -> String = { result.name }
