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
import app.permission.getLifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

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

  private val clicks = MutableSharedFlow<ActionButton>(extraBufferCapacity = 1)

  /** The options the user taps, as they are tapped (a choice set from the state is no click). */
  val userClicks: Flow<ActionButton> = clicks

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
    // The options' ids repeat in every choice of a form, so a restored checked state would land on another
    // choice; the answer comes back from the state that observeState binds instead.
    isSaveFromParentEnabled = false
    yesOption.setOnClickListener { clicks.tryEmit(ActionButton.Yes) }
    noOption.setOnClickListener { clicks.tryEmit(ActionButton.No) }
  }

  /**
   * The same state flows both ways, as GenderInput's: the checked option is written into it, and its
   * values set the checked option, while the hosting fragment's view lives.
   */
  fun observeState(state: MutableStateFlow<Answer>) {
    binding.optionGroup.setOnCheckedChangeListener { _, checkedId ->
      state.value = when (checkedId) {
        R.id.binary_choice_yes_option -> Answer.YES
        R.id.binary_choice_no_option -> Answer.NO
        else -> Answer.UNSPECIFIED
      }
    }
    getLifecycleScope().launch { state.collect { render(it) } }
  }

  fun bindTo(state: MutableStateFlow<Answer>) = observeState(state)

  /** Hands each tap on an option to [onSelected], true for yes; runs as long as the caller collects. */
  suspend fun setOnChoiceSelected(onSelected: (Boolean) -> Unit) {
    userClicks.collect { if (it != ActionButton.None) onSelected(it == ActionButton.Yes) }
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

  enum class ActionButton { Yes, No, None }
}
