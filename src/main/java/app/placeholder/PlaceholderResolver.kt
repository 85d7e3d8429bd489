/*
 * Decides whether a form field gets a placeholder, returning it or null, from the field kind, a
 * list of override keys, phone-field visibility and the form configuration. Address, email and
 * name use their own autofill mode, card number and expiry share the default show policy, and CVV
 * depends only on phone visibility. In the mode-based branches, Always or Full returns the
 * placeholder outright, while Never suppresses it even when its key is listed.
 */
package app.placeholder

import app.di3.AddressPlaceholder
import app.di3.EmailPlaceholder
import app.di3.FieldType.FieldKind
import app.di3.NamePlaceholder
import app.di3.PhonePlaceholder
import app.di3.PlaceholderDefault
import app.di3.PlaceholderResult
import app.paymentsheet.callbacks.FormConfiguration
import app.paymentsheet.callbacks.FormConfiguration.AutofillMode
import app.paymentsheet.callbacks.FormConfiguration.ShowPolicy

internal fun resolvePlaceholder(
    field: FieldKind,
    placeholderOverrideList: List<Any?>,
    phoneFieldVisible: Boolean,
    configuration: FormConfiguration
): PlaceholderResult? =
    when (field) {
        // With an autofill mode other than Always or Never, the placeholder is returned only if
        // its key appears in placeholderOverrideList. For example, Never with the key listed gives
        // null, while Always with an empty list gives the placeholder.
        FieldKind.ADDRESS -> {
            val placeholder = AddressPlaceholder(0)
            val autofill = configuration.addressAutofill

            // The email and name branches repeat this test with their own mode, so changing the
            // rule means editing all three.
            if (autofill == AutofillMode.Always ||
                (placeholder.key in placeholderOverrideList && autofill != AutofillMode.Never)
            ) placeholder else null
        }

        FieldKind.EMAIL -> {
            val placeholder = EmailPlaceholder(0)
            val autofill = configuration.emailAutofill
            if (autofill == AutofillMode.Always ||
                (placeholder.key in placeholderOverrideList && autofill != AutofillMode.Never)
            ) placeholder else null
        }

        FieldKind.FULL_NAME -> {
            val placeholder = NamePlaceholder(0)
            val autofill = configuration.nameAutofill
            if (autofill == AutofillMode.Always ||
                (placeholder.key in placeholderOverrideList && autofill != AutofillMode.Never)
            ) placeholder else null
        }

        FieldKind.CARD_NUMBER -> {
            val placeholder = PlaceholderDefault(null, null, 63)
            val defaultMode = configuration.defaultShowPolicy
            // This is the same rule as the autofill branches, but it reads defaultShowPolicy, so
            // card number and expiry always share one policy.
            if (defaultMode == ShowPolicy.Full ||
                (placeholder.key in placeholderOverrideList && defaultMode != ShowPolicy.Never)
            ) placeholder else null
        }

        FieldKind.EXPIRY_DATE -> {
            val placeholder = PlaceholderDefault(null, null, 31)
            val defaultMode = configuration.defaultShowPolicy
            if (defaultMode == ShowPolicy.Full ||
                (placeholder.key in placeholderOverrideList && defaultMode != ShowPolicy.Never)
            ) placeholder else null
        }

        FieldKind.CVV -> {
            // The configuration and the override list play no part here; only phoneFieldVisible
            // decides the result.
            if (phoneFieldVisible) PhonePlaceholder(0) else null
        }
    }
