/*
 * Runs an action when a text view reports the keyboard's next or done action.
 */
package app.permission

import android.view.KeyEvent
import android.widget.TextView

public class EditorActionListener(private val action: Function0<Unit>) : TextView.OnEditorActionListener {
    public override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 5 and 6 are the IME "next" and "done" actions
        if (actionId == 5 || actionId == 6) {
            action.invoke()
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still runs
        // after the action.
        return false
    }
}
