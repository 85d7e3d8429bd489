/*
 * Bundles three unrelated actions behind one Function0. Kind picks the action, and each action
 * casts target to the type it needs, so a target of the wrong type throws ClassCastException. Kind
 * 0 navigates up from a DocumentScanStatusFragment and returns Unit. Kind 1 builds a ContentPanel
 * of option buttons from values read off a c_2 target and returns the panel. Every other kind
 * returns the captcha error string id when the LoginStateHolder requires a captcha, and null
 * otherwise.
 */
package documentscan.status

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import challenge.ContentPanel
import challenge.PanelWidgetItem
import com.google.android.material.checkbox.MaterialCheckBox
import com.stripe.android.stripe3ds2.transactions.d_2
import com.stripe.android.stripe3ds2.views.c_2
import customization.ButtonKind
import fr.galrelor.R
import fr.galrelor.presentation.conversation.documentscan.DocumentScanStatusFragment
import app.login.LoginStateHolder
import navigationfragment.FragmentNavigator
import radiobutton.OptionRadioButton
import app.text.StringUtils

// Shared lambda: kind selects which action runs on the captured target.
class StatusFragmentLambda(
    val target: Any,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                FragmentNavigator.findNavController(target as DocumentScanStatusFragment).navigateUp()
                Unit
            }

            1 -> {
                val fragment = target as c_2
                val entryViewFactory = fragment.M.value as PanelWidgetItem
                val cresData = fragment.J
                val uiCustomization = fragment.A
                // Single choice is chosen only when e equals d_2.SingleSelect. It sets the panel's
                // isSingleChoice, which later decides the kind of button for each option.
                val isSingleSelect = cresData.e == d_2.SingleSelect
                val selectView = ContentPanel(entryViewFactory.context, isSingleSelect)
                val labelStyle = uiCustomization.labelStyle
                val infoLabel = cresData.h
                val infoLabelView = selectView.infoLabel
                // A null or blank label hides the info view with GONE, so it takes no space;
                // otherwise the view shows the text in the label style.
                if (infoLabel != null && !StringUtils.isBlank(infoLabel)) {
                    infoLabelView.c(infoLabel, labelStyle)
                } else {
                    infoLabelView.visibility = View.GONE
                }
                val buttonStyle = uiCustomization.getButtonStyle(ButtonKind.SELECT)
                val options = cresData.l
                // A null list leaves the panel with no buttons, and an empty list gives the same
                // result.
                if (options != null) {
                    val size = options.size
                    for (index in 0 until size) {
                        val option = options[index]
                        // Example: with three options, indices 0 and 1 get a bottom margin and
                        // index 2 does not, so no gap follows the last button.
                        val isLast = index == size - 1
                        // Radio buttons for single choice, check boxes otherwise
                        val button: CompoundButton = if (selectView.isSingleChoice) {
                            OptionRadioButton(selectView.context, null)
                        } else {
                            MaterialCheckBox(selectView.context, null)
                        }
                        // A null style keeps the default colours. Each colour is applied only when
                        // it is non-blank, and Color.parseColor throws IllegalArgumentException on
                        // a string it cannot parse.
                        if (buttonStyle != null) {
                            val backgroundColor = buttonStyle.getBackgroundColor()
                            if (backgroundColor != null && !StringUtils.isBlank(backgroundColor)) {
                                button.buttonTintList = ColorStateList.valueOf(Color.parseColor(buttonStyle.getBackgroundColor()))
                            }
                            val textColor = buttonStyle.getTextColor()
                            if (textColor != null && !StringUtils.isBlank(textColor)) {
                                button.setTextColor(Color.parseColor(buttonStyle.getTextColor()))
                            }
                        }
                        // The generated id is unique, which RadioGroup needs in order to track the
                        // checked button. The option object itself is kept on the view as its tag.
                        button.id = View.generateViewId()
                        button.tag = option
                        button.text = option.b
                        val paddingTop = button.paddingTop
                        val paddingRight = button.paddingRight
                        val paddingBottom = button.paddingBottom
                        // Only the start padding is replaced; top, right and bottom keep the
                        // button's own values.
                        button.setPadding(selectView.optionStartPadding, paddingTop, paddingRight, paddingBottom)
                        button.minimumHeight = selectView.optionMinHeight
                        val params = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                        if (!isLast) {
                            params.bottomMargin = selectView.optionBottomMargin
                        }
                        params.leftMargin = selectView.optionLeftMargin
                        button.layoutParams = params
                        selectView.optionGroup.addView(button)
                    }
                }
                selectView
            }

            else -> {
                // The captcha flag is read once, at call time, so later changes take effect only
                // when the lambda is invoked again.
                if ((target as LoginStateHolder).state.isCaptchaRequired.value) R.string.error_reference_captcha else null
            }
        }
    }
}
