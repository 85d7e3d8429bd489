/*
 * Declares an empty class whose only member is an empty companion object.
 */
package app.consultation.disclaimer

class OnboardingPageHolder {
    companion object
}
