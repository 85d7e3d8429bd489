/*
 * An animator listener that calls the bar's E with the stored view, offset and direction when an
 * animation finishes, unless the animation was cancelled first. On cancellation the Android
 * animator calls onAnimationCancel before onAnimationEnd, so the flag set in the cancel callback
 * is what stops the follow-up call.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class CancelableEndListener extends AnimatorListenerAdapter {
    /**
     * Never reset, so once it is set it blocks the E call on every later end event this instance
     * receives.
     */
    public boolean cancelled;
    public final BottomAppBar bar;
    public final ActionMenuView view;
    public final int hiddenOffsetX;
    public final boolean isAnimatingIn;

    public CancelableEndListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bar = bottomAppBar;
        this.view = actionMenuView;
        this.hiddenOffsetX = i;
        this.isAnimatingIn = z;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            this.bar.E(this.view, this.hiddenOffsetX, this.isAnimatingIn, false);
        }
    }
}
