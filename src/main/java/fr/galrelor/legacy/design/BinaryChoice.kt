package fr.galrelor.legacy.design

import fr.galrelor.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.BinaryChoiceBinding

/**
 * A question with a yes and a no option, laid out like GenderInput.
 */
@Deprecated("")
class BinaryChoice @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(
  context,
  attrs,
  0,
) {

  val binding: BinaryChoiceBinding

  init {
    LayoutInflater.from(context).inflate(R.layout.binary_choice, this)

    // Views of the inflated layout, each one is required
    val yesOption = ViewBindings.findChildViewById<RadioButton>(this, R.id.binary_choice_yes_option)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.binary_choice_yes_option),
      )
    val noOption = ViewBindings.findChildViewById<RadioButton>(this, R.id.binary_choice_no_option)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.binary_choice_no_option),
      )
    val optionGroup = ViewBindings.findChildViewById<RadioGroup>(this, R.id.binary_choice_option_group)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.binary_choice_option_group),
      )
    val questionText = ViewBindings.findChildViewById<TextView>(this, R.id.binary_choice_question_text)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.binary_choice_question_text),
      )
    binding = BinaryChoiceBinding(this, yesOption, noOption, optionGroup, questionText)

    orientation = VERTICAL
  }

  /** Checks the option that [answer] names; UNSPECIFIED clears the selection. */
  fun render(answer: Answer) {
    when (answer) {
      Answer.YES -> binding.optionGroup.check(R.id.binary_choice_yes_option)
      Answer.NO -> binding.optionGroup.check(R.id.binary_choice_no_option)
      Answer.UNSPECIFIED -> binding.optionGroup.clearCheck()
    }
  }

  /** The picked option; UNSPECIFIED until one is checked. */
  enum class Answer { YES, NO, UNSPECIFIED }
}
