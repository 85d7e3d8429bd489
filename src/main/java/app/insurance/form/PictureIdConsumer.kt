/*
 * Function object that takes a picture UUID and ignores it.
 */
package app.insurance.form

import java.util.UUID

class PictureIdConsumer : (UUID) -> Unit {
    override fun invoke(t: UUID) = Unit
}
