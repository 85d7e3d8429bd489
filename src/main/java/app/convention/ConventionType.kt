package app.convention

/** Medical domains of an insurance card's conventions, as the card lists them. */
enum class ConventionType {
    AMI, AMM, AMO, AMP, AMY, AUDI, CSTD, CSTE, CURE, DENT, EXTE,
    HOSP, LABO, LPPS, MEDG, MEDS, OPTI, PHAR, RADL, SAGE, TRAN,
}
