package fr.galrelor.data.api.legacy.repositories

import kotlinx.serialization.Serializable

/**
 * @property title the title of the help sequence.
 * @property body the body of the help sequence.
 * @property pictureUrl the url for the help image to be displayed.
 */
@Deprecated("")
@Serializable
data class HelpSequence(
    val title: String,
    val body: String,
    val pictureUrl: String,
)
