package signup.phone

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.stripe.android.view.CardNumberEditText
import kotlinx.coroutines.launch
import app.widgets.Y_2

// Follows the card widget view model's state for as long as the owner's scope lives.
fun CardNumberEditText.observeNumberFlow(): (LifecycleOwner, Y_2) -> Unit = { lifecycleOwner, viewModel ->
  val state = viewModel.e
  lifecycleOwner.lifecycleScope.launch { state.collect { this@observeNumberFlow.invalidate() } }
}
