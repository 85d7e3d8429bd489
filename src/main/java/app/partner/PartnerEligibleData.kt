package app.partner

/** PartnerEligibleViewModel's name for the partner code screen's state. */
typealias PartnerEligibleData = PartnerEligibleState
