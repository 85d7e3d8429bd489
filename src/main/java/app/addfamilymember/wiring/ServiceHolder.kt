package app.addfamilymember.wiring

/**
 * The per-request holder that AddFamilyMemberUseCase is built with; ServiceFactory makes a new one
 * for each call and its callers read no members from it.
 */
class ServiceHolder
