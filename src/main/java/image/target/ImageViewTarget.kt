/*
 * Shows image-load results in an ImageView and ties animated drawables to a lifecycle. The start,
 * error and success callbacks all go through setDrawable. It stops the old drawable's animation,
 * swaps in the new drawable, then starts or stops that one according to isStarted. onStart and
 * onStop keep isStarted in step with the lifecycle.
 */
package image.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import transition.ImageTargetHolder

public class ImageViewTarget(public val imageView: ImageView) :
    ViewTarget<View>,
    ImageTargetHolder,
    DefaultLifecycleObserver {
    public override val view: View get() = imageView

    public override fun onStart2(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    public override fun onError(drawable: Drawable?) {
        setDrawable(drawable)
    }

    public override fun onSuccess(result: Drawable?) {
        setDrawable(result)
    }

    /**
     * Stays false until onStart runs, so a drawable set before the lifecycle starts remains
     * stopped.
     */
    public var isStarted: Boolean = false

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimationState()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimationState()
    }

    public fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimationState()
    }

    // Runs the drawable's animation only while the lifecycle is started.
    public fun updateAnimationState() {
        // A null or non-animatable drawable needs nothing further.
        val animatable = imageView.drawable as? Animatable ?: return
        if (isStarted) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    /**
     * Equality and hash depend on the wrapped ImageView alone, so two targets on the same view are
     * equal.
     */
    public override fun equals(other: Any?): Boolean {
        return other is ImageViewTarget && imageView == other.imageView
    }

    public override fun hashCode(): Int = imageView.hashCode()
}
