/*
 * Wraps a Bitmap and records its width and height once, when the object is built, along with a
 * fixed sentinel of -1.
 */
package app.bitmap;

import image.Resource;

import validation.ValidationHelper;

import android.graphics.Bitmap;

public final class BitmapResource implements Resource {
    public volatile Bitmap bitmap;
    public final int height;
    public final int sentinel;
    public final int width;

    public BitmapResource(Bitmap bitmap) {
        ValidationHelper.check(bitmap);
        this.bitmap = bitmap;
        // The size fields are final copies, but the volatile bitmap field can be reassigned later
        // without updating them.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.sentinel = -1;
    }
}
