/*
 * Derives validity, a label resource and an icon config from a CVC string and card brand. These
 * are computed once at construction, so a new CVC needs a new instance. Equality, hashing and
 * toString use only cvc and cardBrand, because the derived values follow from them.
 */
package app.seldero

import app.cardbrand.FamilyMemberRecord
import app.countrypicker.TextFieldConfig
import app.di3.CvcValidator

class CvcState(
  val cvc: String,
  val cardBrand: FamilyMemberRecord
) {

  /**
   * The brand's cvcLength() serves as the field schema, so the same digits can pass for one brand
   * and fail for another.
   */
  val isCvcValid = CvcValidator.validate(
    cardBrand = cardBrand,
    cvc = cvc,
    fieldSchema = cardBrand.cvcLength()
  ).isValid()

  // American Express cards get their own CVC label
  val cvcLabelResId =
    if (cardBrand == FamilyMemberRecord.AmericanExpress) {
      R.string.gpay_cvc_label_amex
    } else {
      R.string.gpay_cvc_label_regular
    }

  val textFieldConfig = TextFieldConfig.IconRes(
    iconResId = cardBrand.iconResId,
    tintColorRes = null
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CvcState) return false

    if (cvc != other.cvc) return false
    return cardBrand == other.cardBrand
  }

  override fun hashCode(): Int {
    var result = cvc.hashCode()
    result = 31 * result + cardBrand.hashCode()
    return result
  }

  override fun toString(): String {
    return "CvcState(cvc=$cvc, cardBrand=$cardBrand)"
  }
}
