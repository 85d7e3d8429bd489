package image.target

import android.view.View

/**
 * A DrawableCallback bound to the view it draws into.
 */
public interface ViewTarget<T : View> : DrawableCallback {
    public val view: T
}
