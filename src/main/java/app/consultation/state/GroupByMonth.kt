/*
 * Groups the held consultations by creation month and turns each one into a RelationSelectorView
 * card. Each card checks the current session to decide whether the consultation is the user's own.
 * Each card also formats its end date for the default locale.
 */
package app.consultation.state

import app.colors.ColorToken
import app.consult.steps.RelationSelectorView
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import app.ui.resources.StringProviders
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class GroupByMonth(
    private val viewModel: ConsultationsViewModel,
    private val holder: ConsultationsStateHolder
) : () -> Map<String, List<RelationSelectorView>> {
    override fun invoke(): Map<String, List<RelationSelectorView>> {
        // A LinkedHashMap with appended items keeps months and the items within them in first-seen
        // order.
        val groups = LinkedHashMap<String, MutableList<Consultation>>()
        for (item in holder.appointments.value) {
            // Month key in the default locale with the first letter upper-cased, so a French month
            // such as mars becomes Mars; an empty result is left unchanged.
            val month = item.created.format(DateTimeFormatter.ofPattern("MMMM uuuu", Locale.getDefault()))
                .let { str ->
                    str.takeIf { it.length > 0 }?.let { it[0].uppercase(Locale.ROOT) + it.substring(1) } ?: str
                }
            groups.getOrPut(month) { ArrayList() }.add(item)
        }
        return groups.mapValues { entry ->
            entry.value.map { cardModel ->
                val currentUser = viewModel.settings.getSession()
                val own = currentUser?.userId == cardModel.ref
                // The colour is set when the card is built: a past end date gives roseToken2, a
                // later one blushToken, and no end date gives null.
                RelationSelectorView(
                    cardModel.title,
                    cardModel.unread,
                    // Own consultations get a fixed label instead of the stored one
                    { if (own) stringResource(2132082895) else cardModel.label },
                    when (cardModel.kind.ordinal) {
                        0 -> null
                        1 -> 2131231280
                        2 -> 2131231310
                        else -> throw NoWhenBranchMatchedException()
                    }
                        ?.let { ImageVector.vectorResource(viewModel.context.theme, viewModel.context.resources, it) },
                    cardModel.endDate?.let { endDate ->
                        val locale = Locale.getDefault()
                        // The US locale puts the month before the day and other locales the day
                        // before the month; both end with a bullet and 24-hour time.
                        StringProviders.create(
                            endDate.format(
                                DateTimeFormatter.ofPattern(
                                    if (locale == Locale.US) "EEEE, MMMM d \u2022 HH:mm" else "EEEE d MMMM \u2022 HH:mm",
                                    locale
                                )
                            ).let { inner ->
                                inner.takeIf { it.length > 0 }?.let { it[0].uppercase(Locale.ROOT) + it.substring(1) } ?: inner
                            }
                        )
                    },
                    cardModel.endDate?.let { if (it.isBefore(OffsetDateTime.now())) ColorToken.roseToken2 else ColorToken.blushToken }
                )
            }
        }
    }
}
