/*
 * Static helpers that keep no state. One builds a grapheme cluster segment finder over the given
 * text and paint; the other sets an activity's transition animations.
 */
package app.state;

import android.app.Activity;
import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;
import fr.galrelor.R;

public final class TextAndActivityHelper {
    public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence chars, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(chars, paint);
    }

    public static void applyActivityTransition(Activity activity) {
        // The first argument is a platform transition-type constant, and the two resources are the
        // enter and exit animations.
        activity.overrideActivityTransition(1, R.anim.ui_transition_enter, R.anim.ui_transition_exit);
    }
}
