/*
 * Asks the view's parents to scroll so that the whole view comes into sight, using a rectangle in
 * the view's own coordinates.
 */
package app.challenge;

import android.graphics.Rect;
import android.view.View;

public final class ScrollIntoViewRunnable implements Runnable {
 public final View view;
 public ScrollIntoViewRunnable(View view) { this.view = view; }
 @Override
 public final void run() {
   View target = this.view;
   Rect r = new Rect(0, 0, target.getWidth(), target.getHeight());
   // getHitRect overwrites r in parent coordinates; for example, a view at left 40, top 100 and
   // size 200x50 gives (40,100,240,150), and the offset turns it back into (0,0,200,50).
   target.getHitRect(r);
   r.offset(-target.getLeft(), -target.getTop());
   target.requestRectangleOnScreen(r, false);
 }
}
