/*
 * Holds the visibility value 0, the same value as Android's View.VISIBLE.
 */
package app.widget;

public final class ViewConstants {
    public static final int VISIBLE = 0;
}
