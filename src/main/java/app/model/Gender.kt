package app.model

/** A person's gender as the identity forms show it. */
enum class Gender {
    Male,
    Female,
    Other,
}
