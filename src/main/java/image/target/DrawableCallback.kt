/*
 * Callbacks for image loading start, error and success; each does nothing by default.
 */
package image.target

import android.graphics.drawable.Drawable

public interface DrawableCallback {
    public fun onStart2(placeholder: Drawable?) {}

    public fun onError(drawable: Drawable?) {}

    public fun onSuccess(result: Drawable?) {}
}
