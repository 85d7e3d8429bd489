/*
 * Inflates a fixed address layout into this FrameLayout, looks up its text field and the layout
 * that wraps it, and packs both into a binding that callers can use. It also declares a parcelable
 * state type whose valid case carries the address parts and optional coordinates.
 */
package fr.galrelor.presentation.addressInput

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.binding.AddressInputBinding
import fr.galrelor.R
import kotlinx.parcelize.Parcelize
import listener.ClickNoOpListener

@Deprecated("")
class AddressInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Parcelable so that a state can be put in a Bundle. Each subtype uses Parcelize to generate
     * its parcel code, and because the class is sealed, a when over it needs only these two cases.
     */
    sealed class AddressInputState : Parcelable {
        @Parcelize
        object InvalidState : AddressInputState()

        @Parcelize
        data class ValidState(
            val address1: String,
            val address2: String,
            val city: String,
            val zipCode: String,
            val codeCountry: String,
            val latitude: Double?,
            val longitude: Double?,
        ) : AddressInputState()
    }

    val binding: AddressInputBinding

    init {
        val inflater = LayoutInflater.from(context)

        // Passing this as the root attaches the inflated views to this FrameLayout, so the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.address_input_layout, this)

        val inputText = findViewById<TextInputEditText>(R.id.address_input_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.address_input_text))
            )
        val inputTextLayout = findViewById<TextInputLayout>(R.id.address_input_text_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.address_input_text_layout))
            )

        binding = AddressInputBinding(this, inputText, inputTextLayout)

        // setOnClickListener also makes each view clickable, so both views take clicks and hand
        // them to a ClickNoOpListener.
        binding.inputTextLayout.setOnClickListener(ClickNoOpListener())
        binding.inputText.setOnClickListener(ClickNoOpListener())
    }

    companion object
}
