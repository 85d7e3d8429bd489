/*
 * Holds constant arrays of attribute ids. pairAttrs has two entries and each of the others has
 * one; enabledAttrs repeats the first value of pairAttrs.
 */
package ui.attributes;

public final class AttributeIds {

    public static final int[] pairAttrs = {
            16842766, 2130969935
    };

    public static final int[] iconAttrs = {
            2130969263
    };

    public static final int[] enabledAttrs = {
        16842766
    };

    public static final int[] tintAttrs = {
        2130969678
    };

    public static final int[] shapeAttrs = {
        2130969728
    };

}
