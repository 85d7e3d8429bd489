package app.ins

/**
 * What the bank account cards show (app.compose.callbacks' InfoDetailsContent and InfoEditRows) and
 * the states their restart lambdas hand them (HandlerBindAction, HandlerStateAction; the summary's
 * Listener in app.selmenix.SelmeNixEventHandler).
 */
class BankAccountCallbacks {
    interface DetailsInfo {
        val nameTitleRes: Int
        val accountType: String
        val accountHolder: String
        val bankId: String
        val address: String
        val accountIban: String
        val bic: String
        fun country(): String
        fun accountId(): String
    }

    interface SummaryInfo {
        val nameTitleRes: Int
        val accountType: String
        val bankAccount: String
        val bankId: String
        val address: String
        fun country(): String
    }

    interface EditableInfo {
        val bankAccount: String
        val iban: String
        val swiftCode: String
    }

    interface CompactInfo {
        val iban: String
        val swiftCode: String
    }

    interface EditableState : EditableInfo

    interface CompactState : CompactInfo

    interface Listener : SummaryInfo
}
