package fr.galrelor.legacy.design

import fr.galrelor.R

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.binding.GenderInputBinding
import fr.galrelor.legacy.common.Gender
import androidx.viewbinding.ViewBindings
import lifecycle.getLifecycleScope
import listener.GenderCheckedListener

@Deprecated("")
class GenderInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(
  context,
  attrs,
  0,
) {

  val binding: GenderInputBinding

  companion object {
    const val DEFAULT_INT = 0
  }

  init {
    LayoutInflater.from(context).inflate(R.layout.gender_input, this)

    // Views of the inflated layout, each one is required
    val maleOption = ViewBindings.findChildViewById<RadioButton>(this, R.id.main_gender_male_option)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.main_gender_male_option),
      )
    val femaleOption = ViewBindings.findChildViewById<RadioButton>(this, R.id.main_gender_female_option)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.main_gender_female_option),
      )
    val optionGroup = ViewBindings.findChildViewById<RadioGroup>(this, R.id.main_gender_option_group)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.main_gender_option_group),
      )
    val labelText = ViewBindings.findChildViewById<TextView>(this, R.id.main_gender_label_text)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.main_gender_label_text),
      )
    binding = GenderInputBinding(this, maleOption, femaleOption, optionGroup, labelText)

    // Set after the super constructor, so this overrides any orientation given in XML.
    orientation = VERTICAL

    context.obtainStyledAttributes(
      attrs,
      R.styleable.GenderInput,
      0, 0,
    ).run {
      // Enabled defaults to true when the attribute is absent. The value is read before recycle().
      val enabledAttribute = getBoolean(0, true)
      recycle()
      // This goes through the overridden setEnabled, so the label and options follow.
      isEnabled = enabledAttribute
    }
  }

  /**
   * The same stateReceiver flows both ways. The listener writes checked changes into it, and its
   * values set the checked option.
   */
  fun observeState(stateReceiver: MutableSharedFlow<Gender?>) {
    binding.optionGroup.setOnCheckedChangeListener(
      GenderCheckedListener(stateReceiver = stateReceiver),
    )
    getLifecycleScope(this).c {
      stateReceiver.collect(GenderStateCollector(input = this@GenderInput))
    }
  }

  /**
   * The label's flag is reported because setEnabled keeps it in step with the group and options.
   */
  override fun isEnabled(): Boolean {
    return binding.labelText.isEnabled
  }

  override fun setEnabled(enabled: Boolean) {
    // super keeps the container's own enabled flag in step with its children.
    super.setEnabled(enabled)

    binding.run {
      labelText.isEnabled = enabled
      optionGroup.isEnabled = enabled
      maleOption.isEnabled = enabled
      femaleOption.isEnabled = enabled
    }
  }

  private class GenderStateCollector(val input: GenderInput) : FlowCollector<Gender?> {
    override suspend fun emit(value: Gender?) {
      with(input) {
        when (value) {
          Gender.MALE -> binding.optionGroup.check(R.id.main_gender_male_option)
          Gender.FEMALE -> binding.optionGroup.check(R.id.main_gender_female_option)
          // null clears the selection, so neither option shows as checked.
          null -> binding.optionGroup.clearCheck()
        }
      }
    }
  }
}
