package dashboard

import M1.p_2
import com.stripe.android.link.i_2

// kind selects which wrapped callback is invoked
class ButtonUpdateLambda(
    private val id: Any,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Kind 0 needs a p_2 item and an (Int?) -> Unit id. Any other kind needs an i_2 item and
     * always passes true.
     */
    override fun invoke(item: Any?) {
        when (kind) {
            // the lower 32 bits of the packed value are passed on
            0 -> return (id as (Int?) -> Unit).invoke((item as p_2).a.toInt())
            else -> (id as (i_2, Boolean) -> Unit).invoke(item as i_2, true)
        }
    }
}
