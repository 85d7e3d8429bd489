/*
 * Declares an internal class that holds only an empty companion object.
 */
package app.addfamilymember.wiring

internal class FamilyMemberCompanions {
    companion object
}
