/*
 * Adapts a two-argument MultiKindFunction into a Comparator: compare delegates to it and narrows
 * its Number result with intValue, so a Double 2.7 becomes 2.
 */
package app.util.functional;

import app.session2.MultiKindFunction;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final MultiKindFunction function;
    
    public FunctionComparator(MultiKindFunction function) {
        this.function = function;
    }
    
    @Override
    public final int compare(Object arg1, Object arg2) {
        return ((Number) function.invoke(arg1, arg2)).intValue();
    }
}
