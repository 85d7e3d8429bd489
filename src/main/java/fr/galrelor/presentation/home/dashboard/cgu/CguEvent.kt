/*
 * Screen events, either a text message or close; the companion hosts extension collectors.
 */
package fr.galrelor.presentation.home.dashboard.cgu

sealed class CguEvent {
    companion object

    class Message(
        val text: String,
    ) : CguEvent()

    object Close : CguEvent()
}
