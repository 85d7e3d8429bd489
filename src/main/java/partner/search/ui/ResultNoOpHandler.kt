/*
 * A result callback that accepts any PersonNameDto and does nothing.
 */
package partner.search.ui

import app.api.dto.PersonNameDto
import kotlin.jvm.functions.Function1

object ResultNoOpHandler : Function1<PersonNameDto, Unit> {

    override fun invoke(it: PersonNameDto) { }
}
