package domain

/** A person's gender as the domain layer names it. */
enum class Gender2 { Male, Female, Other }
