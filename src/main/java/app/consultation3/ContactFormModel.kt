package app.consultation3

/** How the consultation takes place: written messages, a phone call or a video call. */
enum class ContactFormModel {
    WRITE,
    PHONE,
    VISIO,
}
