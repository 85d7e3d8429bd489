/*
 * Compound date field that inflates date_input, binds its three required views and sets the label
 * hint from the first DateInput styleable attribute. It owns a DatePicker shown inside an alert
 * dialog, and the dialog's buttons get listeners that are given this view. The current value lives
 * in stateHolder as a DateState, either Valid with a LocalDate or Empty. setDate writes that state
 * and then collects the same flow through DateInputBinder in the lifecycle scope.
 * dateChangeListener is only stored here, and setOnDateChangeListener replaces it.
 */
package fr.galrelor.legacy.design

import fr.galrelor.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.LocalDate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.binding.DateInputBinding
import java.time.format.DateTimeFormatter
import java.util.Date
import androidx.viewbinding.ViewBindings
import app.permission.getLifecycleScope
import kotlinx.coroutines.launch
import listener.DateFocusListener
import listener.DateNegativeListener
import listener.DatePositiveListener

@Deprecated("")
class DateInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(
  context,
  attrs,
  0,
) {

  val binding: DateInputBinding

  val datePicker: DatePicker = DatePicker(context).apply {
    tag = "spinnerDatePicker"
  }

  /**
   * Built once during construction, so the picker and its listeners are fixed for the view's
   * lifetime.
   */
  val dialog: AlertDialog = MaterialAlertDialogBuilder(context).run {
    setView(datePicker)
    setPositiveButton(android.R.string.ok, DatePositiveListener(this@DateInput))
    setNegativeButton(R.string.cancel, DateNegativeListener())
    create()
  }

  /**
   * The pattern comes from a string resource, so it follows the app's localized date_format.
   */
  val dateFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern(context.getString(R.string.date_format))

  var dateChangeListener: ((LocalDate) -> Unit)? = null

  var stateHolder: MutableStateFlow<DateState> =
    MutableStateFlow(DateState.Empty)

  init {
    LayoutInflater.from(context).inflate(R.layout.date_input, this)

    // Views of the inflated layout, each one is required
    val dateInputEditText = ViewBindings.findChildViewById<TextInputEditText>(this, R.id.date_input_edit_text)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.date_input_edit_text),
      )
    val dateInputLayout = ViewBindings.findChildViewById<FrameLayout>(this, R.id.date_input_layout)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.date_input_layout),
      )
    val labelText = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.label_text)
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(R.id.label_text),
      )
    binding = DateInputBinding(this, dateInputEditText, dateInputLayout, labelText)

    context.obtainStyledAttributes(attrs, R.styleable.DateInput, 0, 0).run {
      // Null when the attribute is not set, which leaves the label without a hint.
      val labelString = getString(0)

      recycle()

      labelText.hint = labelString
    }

    datePicker.apply {
      // Set to the current time at construction, so dates after the moment the view was created
      // cannot be picked.
      maxDate = Date().time
    }
    dateInputEditText.onFocusChangeListener = DateFocusListener(this)
  }

  fun setDate(date: LocalDate?) {
    // A null date maps to Empty; any other date is wrapped in Valid.
    stateHolder.value = date?.let { DateState.Valid(it) } ?: DateState.Empty

    val stateReceiver = stateHolder
    stateHolder = stateReceiver

    // Each call starts another collector on the same flow, so calling setDate twice leaves two of
    // them running.
    getLifecycleScope().launch {
      DateInputBinder(stateFlow = stateReceiver, view = this@DateInput).collect()
    }
  }

  fun setOnDateChangeListener(listener: (LocalDate) -> Unit) {
    this.dateChangeListener = listener
  }

  sealed class DateState {
    data class Valid(val date: LocalDate) : DateState()
    object Empty : DateState()
  }

  companion object
}
