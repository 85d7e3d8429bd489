/*
 * Immutable four-sided inset values that convert to and from the platform Insets type. create
 * returns the shared EMPTY instance when all sides are zero, and max builds a per-side maximum
 * through create. equals and hashCode compare the four fields.
 */
package app.graphics;

import android.graphics.Insets;

public final class EdgeInsets {

    /**
     * The public constructor can still make other all-zero instances, so compare with equals, not
     * ==.
     */
    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

    public final int bottom;

    public final int left;

    public final int right;

    public final int top;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final Insets toInsets() {
        return PlatformInsetsFactory.of(this.left, this.top, this.right, this.bottom);
    }

    public static EdgeInsets max(EdgeInsets first, EdgeInsets second) {
        // Example: (10,0,0,5) and (0,20,0,3) give (10,20,0,5).
        return create(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static EdgeInsets create(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return create(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order left, top, right, bottom with multiplier 31, matching
        // the fields equals compares.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }

    public static final class PlatformInsetsFactory {

        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is required, so equality stays symmetric.
        if (other == null || EdgeInsets.class != other.getClass()) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) other;
        return this.bottom == edgeInsets.bottom && this.left == edgeInsets.left && this.right == edgeInsets.right && this.top == edgeInsets.top;
    }
}
