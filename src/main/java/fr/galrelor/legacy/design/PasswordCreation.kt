/*
 * A compound view that inflates a password form with a confirmation field and five rule
 * indicators, and checks the typed text against those rules. Text from the two inputs feeds two
 * state flows once the view is attached, and validator combines them into an InternalState on
 * every change. Calling bind starts a collector in the lifecycle scope that repaints the rule
 * icons and publishes a PasswordInput into the caller's flow. Properties are initialized in
 * declaration order, so binding exists before the init block sets the password hint.
 */
package fr.galrelor.legacy.design

import fr.galrelor.R

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.PasswordCreationBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.parcelize.Parcelize
import providers.CheckedColorFactory
import app.permission.bindTextFlow
import app.permission.getLifecycleScope
import app.permission.resolveAttributeResourceId
import kotlinx.coroutines.launch

@Deprecated("")
class PasswordCreation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    /**
     * Latest text of the password field, filled by bindTextFlow once attached; it starts empty, so
     * the first combined state has nothing typed.
     */
    internal val passwordText = MutableStateFlow("")
    /**
     * Latest text of the confirmation field, compared with the password only in
     * InternalState.isValid.
     */
    internal val repeatText = MutableStateFlow("")

    // Recomputes the password rules whenever one of the two fields changes
    internal val validator: Flow<InternalState> = combine(passwordText, repeatText) { password, repeat ->
        InternalState(
            password,
            repeat,
            password.any { it.isUpperCase() },
            password.any { it.isLowerCase() },
            password.any { !it.isLetterOrDigit() },
            password.any { it.isDigit() },
            password.length >= 8
        )
    }

    /**
     * Text color for a met rule, built on first use by CheckedColorFactory rather than at
     * construction.
     */
    private val checkedColor = lazy(
        CheckedColorFactory(context)
    )

    /**
     * Color for an unmet rule, read on first use from the theme attribute that
     * resolveAttributeResourceId resolves.
     */
    private val uncheckedColor = lazy {
        context.getColor(context.resolveAttributeResourceId(2130969025))
    }

    /**
     * Inflates the layout directly into this view and gathers its children; any missing id aborts
     * construction with a NullPointerException naming the resource.
     */
    internal val binding: PasswordCreationBinding = run {
        LayoutInflater.from(context).inflate(R.layout.password_creation, this)

        // Looks up a child of the inflated layout, failing with the resource name when it is missing
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val password = requireView<TextInputEditText>(R.id.password_creation_password_input)
        val confirmPassword = requireView<TextInputEditText>(R.id.password_creation_confirm_password_input)
        val uppercase = requireView<ImageView>(R.id.password_creation_uppercase)
        val lowercase = requireView<ImageView>(R.id.password_creation_lowercase)
        val special = requireView<ImageView>(R.id.password_creation_special)
        val number = requireView<ImageView>(R.id.password_creation_number)
        val oldEnough = requireView<ImageView>(R.id.password_creation_old_enough)
        val passwordLayout = requireView<TextInputLayout>(R.id.password_creation_password_layout)
        val confirmPasswordLayout = requireView<TextInputLayout>(R.id.password_creation_confirm_password_layout)
        val uppercaseText = requireView<TextView>(R.id.password_creation_password_uppercase_txt)
        val lowercaseText = requireView<TextView>(R.id.password_creation_password_lowercase_txt)
        // Required by the layout but not kept by the binding
        requireView<TextView>(R.id.password_creation_password_rules_txt)
        val specialText = requireView<TextView>(R.id.password_creation_password_special_characters_txt)
        val numberText = requireView<TextView>(R.id.password_creation_password_number_txt)
        val lengthText = requireView<TextView>(R.id.password_creation_password_8_characters_txt)

        // Arguments are positional, so their order must match the PasswordCreationBinding
        // constructor.
        PasswordCreationBinding(
            this,
            password,
            confirmPassword,
            uppercase,
            lowercase,
            special,
            number,
            oldEnough,
            passwordLayout,
            confirmPasswordLayout,
            uppercaseText,
            lowercaseText,
            specialText,
            numberText,
            lengthText
        )
    }

    /**
     * Runs after binding is initialized, since Kotlin runs property initializers and init blocks
     * in declaration order.
     */
    init {

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.tintAttrs, 0, 0)

        // Takes the first attribute of the styleable when the layout sets it, else the default
        // password label.
        val hint: CharSequence =
            typedArray.getText(0)
                ?: context.getString(R.string.password_creation_password)
        // Recycled once read, as a TypedArray must be returned after use.
        typedArray.recycle()

        binding.passwordLayout.hint = hint
    }

    private fun getCheckedColor() = checkedColor.value
    private fun getUnCheckedColor() = uncheckedColor.value

    /**
     * Paints a rule label in the checked or unchecked color, resolving that color lazily on the
     * first call.
     */
    private fun TextView.turnChecked(checked: Boolean) {
        setTextColor(if (checked) getCheckedColor() else getUnCheckedColor())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Each attach links a field's text to its flow; until then validator only sees the empty
        // initial values.
        binding.password.bindTextFlow(passwordText)
        binding.confirmPassword.bindTextFlow(repeatText)
    }

    /**
     * Hands the typed password on as it changes: RepeatInput once every rule holds and the repeat
     * matches, EmptyInput while nothing is typed, else TextInput. The rule icons follow the rules.
     */
    fun bind(input: MutableStateFlow<PasswordInput>) {
        // Each call launches its own collector, which lives as long as the lifecycle scope;
        // combine emits at once because both state flows already hold a value, so the icons start
        // grey and the caller first gets EmptyInput.
        getLifecycleScope().launch {
            validator.collect { state ->
                updateIcon(binding.rule1Icon, state.hasUppercase)
                updateIcon(binding.rule2Icon, state.hasLowercase)
                updateIcon(binding.rule3Icon, state.hasSpecialChar)
                updateIcon(binding.rule4Icon, state.hasNumber)
                updateIcon(binding.rule5Icon, state.isLengthValid)
                // Example: password and repeat both "Abc1!xyz" give RepeatInput; with repeat
                // "Abc1!xy" the result is TextInput, since the repeat must also be at least 8 long
                // and equal.
                input.value = when {
                    state.isValid -> PasswordInput.RepeatInput(state.password)
                    state.password.isEmpty() -> PasswordInput.EmptyInput
                    else -> PasswordInput.TextInput(state.password)
                }
            }
        }
    }

    /**
     * Result handed to bind's caller; value is the typed password, empty for EmptyInput, and
     * Parcelable lets it be written to a Parcel.
     */
    sealed class PasswordInput(open val value: String) :
        Parcelable {

        @Parcelize
        object EmptyInput : PasswordInput("")

        @Parcelize
        class TextInput(override val value: String) : PasswordInput(value)

        @Parcelize
        class RepeatInput(override val value: String) : PasswordInput(value)
    }

    /**
     * Snapshot of both fields with each rule result; a special character is any char that is
     * neither letter nor digit, so a space counts.
     */
    data class InternalState(
        val password: String,
        val repeat: String,
        val hasUppercase: Boolean,
        val hasLowercase: Boolean,
        val hasSpecialChar: Boolean,
        val hasNumber: Boolean,
        val isLengthValid: Boolean,
    ) {

        /**
         * Computed once when the state is built: all five rules must hold and the repeat must be
         * at least 8 chars and equal to the password.
         */
        val isValid =
            hasUppercase && hasLowercase && hasSpecialChar && hasNumber && isLengthValid && repeat.length >= 8 && password == repeat

        companion object
    }

    /**
     * Drawable swap shared by all instances: filled circle when the rule holds, grey circle
     * otherwise.
     */
    companion object IconToggle {
        private fun updateIcon(view: ImageView, state: Boolean) {
            when (state) {
                true  -> view.setImageResource(R.drawable.circle_icon)
                false -> view.setImageResource(R.drawable.circle_grey_icon)
            }
        }
    }
}
