/*
 * Wraps a Kotlin no-argument function as an Android click listener, so each click runs the stored
 * function and ignores the clicked view.
 */
package app.compose.actions;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    public final Function0 action;

    public ActionClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
