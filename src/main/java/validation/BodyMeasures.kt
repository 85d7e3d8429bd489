package validation

import app.permission.FormResult
import fr.galrelor.R

/** A height in centimetres: blank is Empty, 1 to 250 is Valid, anything else Invalid (the family member form's rule). */
fun validateHeight(height: String): FormResult =
    if (height.isBlank()) FormResult.Empty
    else if (height.toIntOrNull()?.let { it in 1..250 } != true)
        FormResult.Invalid(listOf(R.string.addfamilymember_add_family_member_height_error))
    else FormResult.Valid(height)

/** A weight in kilograms: blank is Empty, strictly between 0 and 501 is Valid, anything else Invalid. */
fun validateWeight(weight: String): FormResult =
    if (weight.isBlank()) FormResult.Empty
    else if (weight.toDoubleOrNull()?.let { it > 0.0 && it < 501.0 } != true)
        FormResult.Invalid(listOf(R.string.process_form_weight_error))
    else FormResult.Valid(weight)
