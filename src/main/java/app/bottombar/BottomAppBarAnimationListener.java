/*
 * One animator listener class serves two unrelated targets, and the type passed at construction
 * picks which one. With type 0 the target is a BottomAppBar: its e0 field is cleared when the
 * animation ends, and the start callback does nothing. With type 1 the target is an
 * AppDependencies, whose indicator color index steps forward on every repeat. Any callback that
 * has no case for the current type falls back to AnimatorListenerAdapter.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import progress.AppDependencies;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {

    /**
     * Selects the branch in each callback, so it must match the real class of target, or the cast
     * in that branch throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public BottomAppBarAnimationListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    private final void ignoreAnimation(Animator animator) {}

    @Override
    public void onAnimationEnd(Animator animator) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((BottomAppBar) obj).e0 = null;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 1:
                super.onAnimationRepeat(animator);
                // The modulo below divides by indicatorColors.length, so an empty color array
                // throws ArithmeticException on the first repeat.
                AppDependencies dependencies = (AppDependencies) this.target;
                // Advance to the next indicator color, wrapping around
                dependencies.colorIndex = (dependencies.colorIndex + 1) % dependencies.spec.indicatorColors.length;
                // The flag records that the index moved, and this listener never clears it; with
                // three colors the index runs 0, 1, 2, 0.
                dependencies.colorIndexChanged = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
