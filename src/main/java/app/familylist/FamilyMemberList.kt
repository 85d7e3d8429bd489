package app.familylist

import java.util.UUID

/**
 * The family member list; ModuleSetup(0) turns a family member record into one of its items.
 */
class FamilyMemberList {
    /** One row of the list, for the member with [id]. */
    class Item(val id: UUID, val selected: Boolean, val label: String?, val flags: Int)
}
