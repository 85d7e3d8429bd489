/*
 * No-op receiver of description data that discards every submission.
 */
package app.consult.description

internal class IgnoreDescriptionUpdate : (DescriptionData) -> Unit {
    override fun invoke(data: DescriptionData) = Unit
}
