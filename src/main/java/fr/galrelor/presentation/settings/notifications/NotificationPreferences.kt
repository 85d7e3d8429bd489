package fr.galrelor.presentation.settings.notifications

/** The channels the patient receives notifications on. */
enum class NotificationPreferences {
    EMAIL,
    SMS,
    BOTH,
    NONE,
}
