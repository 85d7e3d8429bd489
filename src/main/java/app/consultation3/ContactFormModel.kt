package app.consultation3

/**
 * How the consultation takes place: written messages, a phone call or a video call. READ is the
 * state in which the method screen's appointment cell sends its event.
 */
enum class ContactFormModel {
    WRITE,
    PHONE,
    VISIO,
    READ,
}
