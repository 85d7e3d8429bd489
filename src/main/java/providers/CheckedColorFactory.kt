package providers

import android.content.Context
import app.permission.resolveAttributeResourceId
import fr.galrelor.R

/** The colour of a password rule that holds: the theme's primary colour, read when first needed. */
class CheckedColorFactory(private val context: Context) : () -> Int {
    override fun invoke(): Int = context.getColor(context.resolveAttributeResourceId(R.attr.colorPrimary))
}
