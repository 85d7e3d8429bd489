/*
 * A callback handed to a FloatingActionButton. When a() runs, it moves the button horizontally by
 * the value the bar's B returns for the stored mode, then calls the button's j with a new nested
 * callback and true.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarButtonCallback extends FloatingActionButton.a_2 {

    public final BottomAppBar bar;
    public final int mode;

    public BottomAppBarButtonCallback(BottomAppBar bottomAppBar, int i) {
        this.bar = bottomAppBar;
        this.mode = i;
    }

    @Override
    public final void a(FloatingActionButton floatingActionButton) {
        // mode is passed to B unchanged, so the offset depends only on the bar's current state and
        // the mode fixed at construction.
        floatingActionButton.setTranslationX(this.bar.B(this.mode));
        floatingActionButton.j(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                BottomAppBar bottomAppBar = BottomAppBarButtonCallback.this.bar;
                int i = BottomAppBar.o0;
            }
        }, true);
    }
}
