/*
 * Adds four public float fields to ShapeState for the cradle's left, top, width and height, each
 * starting at 0.
 */
package app.bottombar;

import shape.ShapeState;

public final class CradleShapeState extends ShapeState implements Cloneable {
    public float cradleLeft;
    public float cradleTop;
    public float cradleWidth;
    public float cradleHeight;
}
