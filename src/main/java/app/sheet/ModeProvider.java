/*
 * Returns ModeValue.Constants.second, because Boolean.FALSE unboxes to false in the condition and
 * the first constant is never chosen.
 */
package app.sheet;

import mode.ModeValue;

public final class ModeProvider implements xb.d_2 {
    @Override
    public final Object get() {
        BooleanFalseProvider.BooleanFalseHolder.instance.get();
        return Boolean.FALSE ? ModeValue.Constants.first : ModeValue.Constants.second;
    }
}
