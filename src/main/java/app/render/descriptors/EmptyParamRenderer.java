/*
 * Maps each ValueParameterDescriptor to the empty string; the argument is cast first, so a value
 * of any other type throws ClassCastException.
 */
package app.render.descriptors;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;

public final class EmptyParamRenderer implements Function1 {
    /**
     * The class holds no state, so this single shared instance serves every caller.
     */
    public static final EmptyParamRenderer INSTANCE = new EmptyParamRenderer();

    @Override
    public Object invoke(Object value) {
        ValueParameterDescriptor descriptor = (ValueParameterDescriptor) value;
        int ignored = DescriptorRendererImpl.g;
        return "";
    }
}
