/*
 * Inflates the appointment card layout and wraps its views in a CardButtonBinding, and can serve
 * as the factory for AndroidViewBinding. invoke inflates and optionally attaches the root, then
 * bind looks up the button and two text views and fails if any is absent.
 */
package app.compose.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.CardButtonBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

object ConversationAppointmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, CardButtonBinding> {
                /**
                 * The layout is always inflated detached, and attachment is done by hand
                 * afterwards. parent must be non-null whenever attachToParent is true, or the !!
                 * throws.
                 */
                override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardButtonBinding {
                    val root = layoutInflater.inflate(2131624045, parent, false)
                    return if (attachToParent) {
                        parent!!.addView(root)
                        bind(root)
                    } else {
                        bind(root)
                    }
                }

                fun bind(rootView: View): CardButtonBinding {
                    // Holds the ID of the most recent lookup, so the exception below names the
                    // first view that was not found.
                    var id: Int
                    val cardButtonBinding = ViewBindings.findChildViewById<MaterialButton>(rootView, 2131427601.also { id = it })
                    if (cardButtonBinding != null) {
                        val cardTimeBinding = ViewBindings.findChildViewById<TextView>(rootView, 2131428439.also { id = it })
                        if (cardTimeBinding != null) {
                            // The third view is required by the layout but not kept in the binding.
                            val messageBinding = ViewBindings.findChildViewById<TextView>(rootView, 2131428440.also { id = it })
                            if (messageBinding != null) {
                                // The root must be a MaterialCardView, or this cast throws
                                // ClassCastException.
                                return CardButtonBinding(rootView as MaterialCardView, cardButtonBinding, cardTimeBinding)
                            }
                        }
                    }
                    val missingId = rootView.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
            }
