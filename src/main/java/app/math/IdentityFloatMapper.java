/*
 * FloatMapper that returns its input unchanged, so 8.0 maps to 8.0.
 */
package app.math;

public final class IdentityFloatMapper implements FloatMapper {
    @Override
    public final float mapFloat(float radiusInDp) {
        return radiusInDp;
    }
}
