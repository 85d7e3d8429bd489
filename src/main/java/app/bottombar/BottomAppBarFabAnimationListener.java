/*
 * An animator listener that switches on the type given at construction. Type 0 treats the target
 * as a BottomAppBar, clears its f0 field once the animation ends and does nothing on start. Type 1
 * treats it as a ProgressIndicatorState and, on each repeat, moves its color index one step around
 * the indicator color array and sets colorIndexChanged. Callbacks without a case for the current
 * type fall back to AnimatorListenerAdapter.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import progress.ProgressIndicatorState;

public final class BottomAppBarFabAnimationListener extends AnimatorListenerAdapter {

    public final int type;
    public final Object target;

    public BottomAppBarFabAnimationListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    private final void ignoreAnimation(Animator animator) {}

    @Override
    public void onAnimationEnd(Animator animator) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((BottomAppBar) obj).f0 = null;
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
                // The modulo divides by indicatorColors.length, so an empty array throws
                // ArithmeticException here.
                ProgressIndicatorState progressIndicatorState = (ProgressIndicatorState) this.target;
                // Advance to the next indicator color, wrapping around
                progressIndicatorState.colorIndex = (progressIndicatorState.colorIndex + 1) % progressIndicatorState.spec.indicatorColors.length;
                // With four colors and colorIndex 3, the new index is (3 + 1) % 4 = 0; this
                // listener sets the flag but never resets it.
                progressIndicatorState.colorIndexChanged = true;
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
