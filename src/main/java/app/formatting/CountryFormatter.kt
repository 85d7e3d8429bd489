package app.formatting

import android.content.Context

/** A text resolved against a context (TextSemanticsAction's content description). */
fun interface CountryFormatter {
    fun describe(context: Context): String
}
