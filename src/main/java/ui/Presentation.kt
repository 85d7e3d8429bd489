package ui

/** What the relation step shows: loading until its data is there, then its content. */
sealed class Presentation {
    object Load : Presentation()
    object Content : Presentation()
}
