package app.conversation2

import Df.R
import Df.r
import Rf.d_2
import Rf.g_2
import Rf.i_2
import Rf.j_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Deprecated(message = "")
object ZonedDateTimeSerializer : KSerializer<g_2> {
    override val descriptor = ag.j_2.a("ZonedLocalDateTime", ag.e_2.i_2)

    /**
     * These patterns check character counts only, not digits.
     */
    private val offsetPattern: Regex by lazy { "^.{10}.{8,15}[+-].{2,5}$".toRegex() }
    private val dateTimePattern: Regex by lazy { "^.{10}.{8,15}$".toRegex() }
    private val minutePattern: Regex by lazy { "^.{10}.{5,10}$".toRegex() }

    override fun serialize(encoder: Encoder, value: g_2) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): g_2 {
        val raw: String = decoder.decodeString()
        // The Z/z suffix checks run first. The offset pattern is tried last, after the exact 19-
        // and 16-character forms.
        return when {
            raw.r('Z') -> g_2.a(raw.R('Z'))
            raw.r('z') -> g_2.a(raw.R('z'))
            raw.length == 19 && dateTimePattern.d(raw) -> g_2.a(raw)
            // 16 characters carry time only to minutes, so ":00" is appended for seconds.
            raw.length == 16 && minutePattern.d(raw) -> g_2.a("${raw}:00")
            offsetPattern.d(raw) -> {
                // The last six characters hold the UTC offset
                val ldt = g_2.a(raw.substring(0, raw.length - 6))
                // A suffix such as "+02:00" is six characters.
                val zoffset = i_2.a(raw.substring(raw.length - 6))
                val instant = ldt.a.atZone(zoffset.a).toInstant()
                return j_2.b(d_2(instant), zoffset)
            }

            else -> throw IllegalArgumentException("Date \"$raw\" is not RFC3339 compatible")
        }
    }
}
